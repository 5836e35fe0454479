/*
 * Extends the school list row, so the id, name, address, distance, rating, picture, template and
 * video flag come from there, and this class adds location, contact, text and counter fields. It
 * is not a page; it holds one school.
 */
package com.cydefen.haoxueyun.model.base;

import java.util.List;

/**
 * A school's details. ISCONCERN 1 means the user follows it; the carousel items are pictures
 * or, with TYPE 1, a video.
 */
public class BaseSchoolDetail extends BaseOtherSchool.ListBean {
    /**
     * Province, city and area names are separate text fields, and nothing here joins them into one
     * address.
     */
    private String PROVINCENAME;
    private String CITYNAME;
    private String AREANAME;
    private String TELEPHONE;
    private String INTRODUCTION;
    private String DETAIL;
    /**
     * Coordinates are text, so any numeric use needs parsing, and a null or malformed value fails
     * at that step, not in this class.
     */
    private String LATITUDE;
    private String LONGITUDE;
    /**
     * The counts are ints and read 0 when unset.
     */
    private int ATTENTIONNUM;
    private int AGENCYBESPEAKCOUNT;
    /**
     * An int, so an unset value reads as 0, which is not the "following" code of the class
     * comment.
     */
    private int ISCONCERN;
    /**
     * The setter stores the given reference without copying it, and the field is null until set,
     * so an empty list and a missing one are different states.
     */
    private List<BaseVideoBanner> CAROUSELPICTURE;

    public String getPROVINCENAME() {
        return PROVINCENAME;
    }

    public void setPROVINCENAME(String PROVINCENAME) {
        this.PROVINCENAME = PROVINCENAME;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getAREANAME() {
        return AREANAME;
    }

    public void setAREANAME(String AREANAME) {
        this.AREANAME = AREANAME;
    }

    public String getTELEPHONE() {
        return TELEPHONE;
    }

    public void setTELEPHONE(String TELEPHONE) {
        this.TELEPHONE = TELEPHONE;
    }

    public String getINTRODUCTION() {
        return INTRODUCTION;
    }

    public void setINTRODUCTION(String INTRODUCTION) {
        this.INTRODUCTION = INTRODUCTION;
    }

    public String getDETAIL() {
        return DETAIL;
    }

    public void setDETAIL(String DETAIL) {
        this.DETAIL = DETAIL;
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

    public int getATTENTIONNUM() {
        return ATTENTIONNUM;
    }

    public void setATTENTIONNUM(int ATTENTIONNUM) {
        this.ATTENTIONNUM = ATTENTIONNUM;
    }

    public int getAGENCYBESPEAKCOUNT() {
        return AGENCYBESPEAKCOUNT;
    }

    public void setAGENCYBESPEAKCOUNT(int AGENCYBESPEAKCOUNT) {
        this.AGENCYBESPEAKCOUNT = AGENCYBESPEAKCOUNT;
    }

    public int getISCONCERN() {
        return ISCONCERN;
    }

    public void setISCONCERN(int ISCONCERN) {
        this.ISCONCERN = ISCONCERN;
    }

    public List<BaseVideoBanner> getCAROUSELPICTURE() {
        return CAROUSELPICTURE;
    }

    public void setCAROUSELPICTURE(List<BaseVideoBanner> CAROUSELPICTURE) {
        this.CAROUSELPICTURE = CAROUSELPICTURE;
    }
}
