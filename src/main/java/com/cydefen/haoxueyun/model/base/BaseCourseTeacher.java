/*
 * Holds one teacher record as a serializable bean of String fields. The getters for TEACHERNAME,
 * INTRODUCTION and GRADUATEDSCHOOL turn a null field into an empty string, so callers can use
 * those results without null checks. The other getters return the field as stored, null included.
 */
package com.cydefen.haoxueyun.model.base;

import java.io.Serializable;

public class BaseCourseTeacher implements Serializable{
    /**
     * LESSONNUM:带课数量
     * TEACHERTYPE:机构/讲师 的标识（0为讲师，1为机构）
     */

    private String TEACHERNAME;
    private String TEACHINGAGE;
    private String PICTURE;
    private String INTRODUCTION;
    private String GRADUATEDSCHOOL;
    private String LESSONNUM;
    /**
     * Held as a String, so the flag must be compared as text, e.g. "1".equals(getTEACHERTYPE()),
     * which also gives false when the field is null.
     */
    private String TEACHERTYPE;

    public String getTEACHERNAME() {
        if (TEACHERNAME==null){
            return "";
        }
        return TEACHERNAME;
    }

    /**
     * Stores null as-is: the field stays null and only the getter hides it as an empty string.
     */
    public void setTEACHERNAME(String TEACHERNAME) {
        this.TEACHERNAME = TEACHERNAME;
    }

    public String getTEACHINGAGE() {
        return TEACHINGAGE;
    }

    public void setTEACHINGAGE(String TEACHINGAGE) {
        this.TEACHINGAGE = TEACHINGAGE;
    }

    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String PICTURE) {
        this.PICTURE = PICTURE;
    }

    public String getINTRODUCTION() {
        if (INTRODUCTION==null){
            return "";
        }
        return INTRODUCTION;
    }

    public void setINTRODUCTION(String INTRODUCTION) {
        this.INTRODUCTION = INTRODUCTION;
    }

    public String getGRADUATEDSCHOOL() {
        if (GRADUATEDSCHOOL==null){
            return "";
        }
        return GRADUATEDSCHOOL;
    }

    public void setGRADUATEDSCHOOL(String GRADUATEDSCHOOL) {
        this.GRADUATEDSCHOOL = GRADUATEDSCHOOL;
    }

    public String getLESSONNUM() {
        return LESSONNUM;
    }

    public void setLESSONNUM(String LESSONNUM) {
        this.LESSONNUM = LESSONNUM;
    }

    public String getTEACHERTYPE() {
        return TEACHERTYPE;
    }

    public void setTEACHERTYPE(String TEACHERTYPE) {
        this.TEACHERTYPE = TEACHERTYPE;
    }
}
