/*
 * Implements the picker rule by mapping its generic id and name onto PHASEID and PHASENAME, so
 * both sets of accessors read and write the same two fields.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * A phase (stage of schooling) as a choice of the phase picker: id and name are PHASEID and PHASENAME.
 */
public class BasePhase implements BaseChooseRule {
    private String PHASEID;
    private String PHASENAME;
    /**
     * Used only for the picker and not tied to the id or name.
     */
    private boolean selected;

    public String getPHASEID() {
        return PHASEID;
    }

    public void setPHASEID(String PHASEID) {
        this.PHASEID = PHASEID;
    }

    public String getPHASENAME() {
        return PHASENAME;
    }

    public void setPHASENAME(String PHASENAME) {
        this.PHASENAME = PHASENAME;
    }

    @Override
    public String getId() {
        return PHASEID;
    }

    @Override
    public String getName() {
        return PHASENAME;
    }

    /**
     * Writes the same field as setPHASEID, so whichever of the two is called last wins.
     */
    @Override
    public void setId(String id) {
        PHASEID = id;
    }

    @Override
    public void setName(String name) {
        PHASENAME = name;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
