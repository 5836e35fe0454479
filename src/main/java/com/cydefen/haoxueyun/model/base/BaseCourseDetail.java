/*
 * Holds one course-detail record as a plain serializable bean. Each private field has a getter and
 * a setter that read or write it directly, with no checks, conversion or defaults beyond Java's
 * own: null for the strings and the list, 0 for the ints and the float. The nested
 * CAROUSELPICTUREBean holds one entry of the CAROUSELPICTURE list. No method depends on another,
 * so calls may come in any order.
 */
package com.cydefen.haoxueyun.model.base;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape. Adding, removing,
 * renaming or retyping a field changes it, and copies serialized before the change then fail to
 * read back with an InvalidClassException.
 */
public class BaseCourseDetail implements Serializable{
    /**
     * 阶段名称
     */
    private String PHASENAME;

    public String getPHASENAME() {
        return PHASENAME;
    }

    public void setPHASENAME(String PHASENAME) {
        this.PHASENAME = PHASENAME;
    }

    /**
     * AGENCYADDRESS : 地址
     * FORMNAME : 类别
     * GRADENAME : 年级
     * INTRODUCTION : 线下课程介绍
     * STUDENTNUM : 报名人数
     * TEACHERNAME : 老师信息
     * TEACHINGAGE : 教学年龄
     */

    private String AGENCYADDRESS;
    private String AGENCYID;
    private String AGENCYNAME;
    private String BEGINTIME;
    /**
     * CATEGORY, CLASSTYPE, ISCOLLECTION, ISHAVEVIDEO, PURCHASENUM, SHOPTEMPLATE and STUDENTNUM are
     * primitive ints, so an instance built without setting them reads 0 rather than null, and a
     * caller cannot tell an unset value from a real 0.
     */
    private int CATEGORY;
    private String CLASSTIME;
    private int CLASSTYPE;
    private String COURSEDETAIL;
    private String COURSEID;
    private String COURSENAME;
    private String COVERIMAGE;
    /**
     * DISTANCE, like LATITUDE, LONGITUDE and both prices, is kept as text, so arithmetic needs
     * parsing first. For example, Double.parseDouble("1.5") gives 1.5, while a null value throws
     * NullPointerException and an empty one throws NumberFormatException.
     */
    private String DISTANCE;
    private String ENDTIME;
    private String FORMNAME;
    private String GRADENAME;
    private String GRADUATEDSCHOOL;
    private String INTRODUCTION;
    private int ISCOLLECTION;
    private int ISHAVEVIDEO;
    private String LATITUDE;
    private String LONGITUDE;
    private String MARKETPRICE;
    private String PICTURE;
    private String PLATFORMPRICE;
    private int PURCHASENUM;
    private int SHOPTEMPLATE;
    /**
     * A float, so fractions survive: a value of 4.5 set here comes back as 4.5 from getSTARS, and
     * an unset value reads 0.0.
     */
    private float STARS;
    private int STUDENTNUM;
    private String TEACHERNAME;
    private String TEACHINGAGE;
    private String THUMBNAIL;
    /**
     * Every element must itself be Serializable, which CAROUSELPICTUREBean is, or serializing the
     * enclosing object throws NotSerializableException. The list implementation handed to the
     * setter must be serializable as well.
     */
    private List<CAROUSELPICTUREBean> CAROUSELPICTURE;

    public String getAGENCYADDRESS() {
        return AGENCYADDRESS;
    }

    public void setAGENCYADDRESS(String AGENCYADDRESS) {
        this.AGENCYADDRESS = AGENCYADDRESS;
    }

    public String getAGENCYID() {
        return AGENCYID;
    }

    public void setAGENCYID(String AGENCYID) {
        this.AGENCYID = AGENCYID;
    }

    public String getAGENCYNAME() {
        return AGENCYNAME;
    }

    public void setAGENCYNAME(String AGENCYNAME) {
        this.AGENCYNAME = AGENCYNAME;
    }

    public String getBEGINTIME() {
        return BEGINTIME;
    }

    public void setBEGINTIME(String BEGINTIME) {
        this.BEGINTIME = BEGINTIME;
    }

    public int getCATEGORY() {
        return CATEGORY;
    }

    public void setCATEGORY(int CATEGORY) {
        this.CATEGORY = CATEGORY;
    }

    public String getCLASSTIME() {
        return CLASSTIME;
    }

    public void setCLASSTIME(String CLASSTIME) {
        this.CLASSTIME = CLASSTIME;
    }

    public int getCLASSTYPE() {
        return CLASSTYPE;
    }

    public void setCLASSTYPE(int CLASSTYPE) {
        this.CLASSTYPE = CLASSTYPE;
    }

    public String getCOURSEDETAIL() {
        return COURSEDETAIL;
    }

    public void setCOURSEDETAIL(String COURSEDETAIL) {
        this.COURSEDETAIL = COURSEDETAIL;
    }

    public String getCOURSEID() {
        return COURSEID;
    }

    public void setCOURSEID(String COURSEID) {
        this.COURSEID = COURSEID;
    }

    public String getCOURSENAME() {
        return COURSENAME;
    }

    public void setCOURSENAME(String COURSENAME) {
        this.COURSENAME = COURSENAME;
    }

    public String getCOVERIMAGE() {
        return COVERIMAGE;
    }

    public void setCOVERIMAGE(String COVERIMAGE) {
        this.COVERIMAGE = COVERIMAGE;
    }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public String getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(String ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getFORMNAME() {
        return FORMNAME;
    }

    public void setFORMNAME(String FORMNAME) {
        this.FORMNAME = FORMNAME;
    }

    public String getGRADENAME() {
        return GRADENAME;
    }

    public void setGRADENAME(String GRADENAME) {
        this.GRADENAME = GRADENAME;
    }

    public String getGRADUATEDSCHOOL() {
        return GRADUATEDSCHOOL;
    }

    public void setGRADUATEDSCHOOL(String GRADUATEDSCHOOL) {
        this.GRADUATEDSCHOOL = GRADUATEDSCHOOL;
    }

    public String getINTRODUCTION() {
        return INTRODUCTION;
    }

    public void setINTRODUCTION(String INTRODUCTION) {
        this.INTRODUCTION = INTRODUCTION;
    }

    public int getISCOLLECTION() {
        return ISCOLLECTION;
    }

    public void setISCOLLECTION(int ISCOLLECTION) {
        this.ISCOLLECTION = ISCOLLECTION;
    }

    public int getISHAVEVIDEO() {
        return ISHAVEVIDEO;
    }

    public void setISHAVEVIDEO(int ISHAVEVIDEO) {
        this.ISHAVEVIDEO = ISHAVEVIDEO;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getMARKETPRICE() {
        return MARKETPRICE;
    }

    public void setMARKETPRICE(String MARKETPRICE) {
        this.MARKETPRICE = MARKETPRICE;
    }

    public String getPICTURE() {
        return PICTURE;
    }

    public void setPICTURE(String PICTURE) {
        this.PICTURE = PICTURE;
    }

    public String getPLATFORMPRICE() {
        return PLATFORMPRICE;
    }

    public void setPLATFORMPRICE(String PLATFORMPRICE) {
        this.PLATFORMPRICE = PLATFORMPRICE;
    }

    public int getPURCHASENUM() {
        return PURCHASENUM;
    }

    public void setPURCHASENUM(int PURCHASENUM) {
        this.PURCHASENUM = PURCHASENUM;
    }

    public int getSHOPTEMPLATE() {
        return SHOPTEMPLATE;
    }

    public void setSHOPTEMPLATE(int SHOPTEMPLATE) {
        this.SHOPTEMPLATE = SHOPTEMPLATE;
    }

    public float getSTARS() {
        return STARS;
    }

    public void setSTARS(float STARS) {
        this.STARS = STARS;
    }

    public int getSTUDENTNUM() {
        return STUDENTNUM;
    }

    public void setSTUDENTNUM(int STUDENTNUM) {
        this.STUDENTNUM = STUDENTNUM;
    }

    public String getTEACHERNAME() {
        return TEACHERNAME;
    }

    public void setTEACHERNAME(String TEACHERNAME) {
        this.TEACHERNAME = TEACHERNAME;
    }

    public String getTEACHINGAGE() {
        return TEACHINGAGE;
    }

    public void setTEACHINGAGE(String TEACHINGAGE) {
        this.TEACHINGAGE = TEACHINGAGE;
    }

    public String getTHUMBNAIL() {
        return THUMBNAIL;
    }

    public void setTHUMBNAIL(String THUMBNAIL) {
        this.THUMBNAIL = THUMBNAIL;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this object's data;
     * it is null until a list is set.
     */
    public List<CAROUSELPICTUREBean> getCAROUSELPICTURE() {
        return CAROUSELPICTURE;
    }

    /**
     * Keeps the caller's list reference without copying it, so the caller and this object share
     * any later edits.
     */
    public void setCAROUSELPICTURE(List<CAROUSELPICTUREBean> CAROUSELPICTURE) {
        this.CAROUSELPICTURE = CAROUSELPICTURE;
    }

    /**
     * Static, so it can be built without an outer instance; each entry pairs a picture path string
     * with an int TYPE that reads 0 when unset.
     */
    public static class CAROUSELPICTUREBean implements Serializable {
        private String PICTUREPATH;
        private int TYPE;

        public String getPICTUREPATH() {
            return PICTUREPATH;
        }

        public void setPICTUREPATH(String PICTUREPATH) {
            this.PICTUREPATH = PICTUREPATH;
        }

        public int getTYPE() {
            return TYPE;
        }

        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }
    }
}
