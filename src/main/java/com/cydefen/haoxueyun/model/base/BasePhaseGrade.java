/*
 * Groups grade rows under a phase name; each grade row is a nested holder of id and name with no
 * link back to its phase.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

/**
 * A phase (stage of schooling) with its grades.
 */
public class BasePhaseGrade {
    private String PHASENAME;
    /**
     * Nothing initialises the list, so it is null until set, and the setter stores the given list
     * reference rather than a copy.
     */
    private List<GRADELISTBean> GRADELIST;

    public String getPHASENAME() {
        return PHASENAME;
    }

    public void setPHASENAME(String PHASENAME) {
        this.PHASENAME = PHASENAME;
    }

    public List<GRADELISTBean> getGRADELIST() {
        return GRADELIST;
    }

    public void setGRADELIST(List<GRADELISTBean> GRADELIST) {
        this.GRADELIST = GRADELIST;
    }

    /**
     * Unlike the phase, a grade does not implement the picker rule and carries no selection state.
     */
    public static class GRADELISTBean {
        private String GRADEID;
        private String GRADENAME;

        public String getGRADEID() {
            return GRADEID;
        }

        public void setGRADEID(String GRADEID) {
            this.GRADEID = GRADEID;
        }

        public String getGRADENAME() {
            return GRADENAME;
        }

        public void setGRADENAME(String GRADENAME) {
            this.GRADENAME = GRADENAME;
        }
    }
}
