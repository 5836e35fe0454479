package com.cydefen.haoxueyun.model.base;

import java.util.List;

/**
 * The study centre: a booking tip and the days of the week with their next lesson.
 */
public class BaseStudyCenter {
    /**
     * This is text and is shown as sent.
     */
    private String BESPEAK;
    /**
     * This is null until set; each entry is one day.
     */
    private List<CLAZZBean> CLAZZ;

    public String getBESPEAK() {
        return BESPEAK;
    }

    public void setBESPEAK(String BESPEAK) {
        this.BESPEAK = BESPEAK;
    }

    public List<CLAZZBean> getCLAZZ() {
        return CLAZZ;
    }

    public void setCLAZZ(List<CLAZZBean> CLAZZ) {
        this.CLAZZ = CLAZZ;
    }

    /**
     * A day of the week as in the schedule, with the next lesson of that day.
     */
    public static class CLAZZBean extends BaseMySchedule {
        /**
         * This is null until set; check it before reading the lesson.
         */
        private RECORDBean RECORD;

        public RECORDBean getRECORD() {
            return RECORD;
        }

        public void setRECORD(RECORDBean RECORD) {
            this.RECORD = RECORD;
        }

        /**
         * A lesson; the same fields as a lesson of the schedule.
         */
        public static class RECORDBean extends BaseMySchedule.LISTBean {
        }
    }
}
