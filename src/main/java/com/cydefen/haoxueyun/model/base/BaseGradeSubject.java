/*
 * Holds one grade with its list of subjects, shaped so both levels can be offered as choices.
 * BaseGradeSubject extends SingleChooseDialog.ChooseBean, SUBGECTLISTBean extends
 * MultipleChooseDialog.ChooseBean, and both implement BaseChooseRule. The overridden accessors map
 * the generic id, name and text onto the record's own fields, so name and text are one value and
 * writing either changes both. The grade keeps its selection in its own selected flag.
 */
package com.cydefen.haoxueyun.model.base;

import com.cydefen.haoxueyun.ui.view.MultipleChooseDialog;
import com.cydefen.haoxueyun.ui.view.SingleChooseDialog;

import java.util.List;

public class BaseGradeSubject extends SingleChooseDialog.ChooseBean implements BaseChooseRule{
    private boolean selected = false;
    private String GRADENAME;
    private String GRADEID;
    private List<SUBGECTLISTBean> SUBGECTLIST;

    public String getGRADENAME() {
        return GRADENAME;
    }

    public void setGRADENAME(String GRADENAME) {
        this.GRADENAME = GRADENAME;
    }

    public String getGRADEID() {
        return GRADEID;
    }

    public void setGRADEID(String GRADEID) {
        this.GRADEID = GRADEID;
    }

    public List<SUBGECTLISTBean> getSUBGECTLIST() {
        return SUBGECTLIST;
    }

    public void setSUBGECTLIST(List<SUBGECTLISTBean> SUBGECTLIST) {
        this.SUBGECTLIST = SUBGECTLIST;
    }

    /**
     * String.valueOf on a String field picks the Object overload, so a null GRADEID comes back as
     * the text "null" rather than as null; an unset grade therefore gives "null".
     */
    @Override
    public String getId() {
        return String.valueOf(GRADEID);
    }

    /**
     * getName, getText and toString all return GRADENAME, and setName and setText both overwrite
     * it.
     */
    @Override
    public String getName() {
        return GRADENAME;
    }

    /**
     * Stores the id straight into GRADEID, so getId and getGRADEID then return it.
     */
    @Override
    public void setId(String id) {
        try {
            GRADEID = id;
        }catch (Exception e){

        }
    }

    @Override
    public String getText() {
        return GRADENAME;
    }

    @Override
    public void setText(String text) {
        GRADENAME = text;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void setName(String name) {
        GRADENAME = name;
    }

    @Override
    public String toString() {
        return GRADENAME;
    }

    /**
     * Reuses the same id and name mapping over SUBJECTID and SUBJECTNAME. Its GRADEID and
     * GRADENAME are separate fields that nothing ties to the enclosing grade's values.
     */
    public static class SUBGECTLISTBean extends MultipleChooseDialog.ChooseBean implements BaseChooseRule{
        private String ICO;
        private String SUBJECTID;
        private String GRADENAME;
        private String GRADEID;
        private String SUBJECTNAME;

        public String getICO() {
            return ICO;
        }

        public void setICO(String ICO) {
            this.ICO = ICO;
        }

        public String getSUBJECTID() {
            return SUBJECTID;
        }

        public void setSUBJECTID(String SUBJECTID) {
            this.SUBJECTID = SUBJECTID;
        }

        public String getGRADENAME() {
            return GRADENAME;
        }

        public void setGRADENAME(String GRADENAME) {
            this.GRADENAME = GRADENAME;
        }

        public String getGRADEID() {
            return GRADEID;
        }

        public void setGRADEID(String GRADEID) {
            this.GRADEID = GRADEID;
        }

        public String getSUBJECTNAME() {
            return SUBJECTNAME;
        }

        public void setSUBJECTNAME(String SUBJECTNAME) {
            this.SUBJECTNAME = SUBJECTNAME;
        }

        @Override
        public String getName() {
            return SUBJECTNAME;
        }

        @Override
        public void setName(String name) {
            SUBJECTNAME = name;
        }

        /**
         * As with the grade's getId, a null SUBJECTID comes back as the string "null".
         */
        @Override
        public String getId() {
            return String.valueOf(SUBJECTID);
        }

        @Override
        public void setId(String id) {
            try {
                SUBJECTID = id;
            }catch (Exception e){

            }
        }

        @Override
        public String getText() {
            return SUBJECTNAME;
        }

        @Override
        public void setText(String text) {
            SUBJECTNAME = text;
        }
    }
}
