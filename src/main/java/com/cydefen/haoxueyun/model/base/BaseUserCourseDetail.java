/*
 * Carries one course order record as mutable fields, read and written through getters and setters
 * with no logic between them: each setter stores its argument unchanged and each getter returns
 * it. Text values such as dates, coordinates and distance stay Strings, money values are doubles,
 * and flags and states are ints. Parsing, rounding and the meaning of any code are left to the
 * caller. Fields that are never set stay null or 0.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseUserCourseDetail {
   private String COUPONNAME;
   /**
    * Distance and the two coordinates are Strings, so a caller doing arithmetic must parse them
    * and handle null or non-numeric text itself.
    */
   private String DISTANCE;
   private String LONGITUDE;
   private String LATITUDE;
   private String AGENCYTELEPHONE;
   /**
    * PRICE and the other money fields are doubles, which cannot hold most decimal fractions
    * exactly: 0.1 + 0.2 gives 0.30000000000000004, so totals built from them may need rounding
    * before display or comparison.
    */
   private double PRICE;
   private String COURSEID;
   private String ORDERNUM;
   private String TEACHERPIC;
   private String CONTRACTSTARTTIME;
   private String TEACHERNAME;
   private String GOODSNAME;
   private String CONTRACTENDTIME;
   private String STARTDATE;
   private String AGENCYNAME;
   private double  PAYAMOUNT;
   private String THUMBNAIL;
   private String AGENCYADDRESS;
   private double DISCOUNT;
   private String NICKNAME;
   /**
    * ISAFTERSALE, ORDERSTATE and ISVIDEO are int codes rather than booleans or enums, and an unset
    * value reads as 0, the same as an explicit 0.
    */
   private int ISAFTERSALE;
   private double AMOUNT;
   private String PAYDATE;
   private double COUPONAMOUNT;
   private String VERIFYDATE;
   private int ORDERSTATE;
   /**
    * EXPIREDATE is an int while the other date fields are Strings, so it cannot be compared with
    * them unless the caller converts one side.
    */
   private int EXPIREDATE;
   private String LOGINNAME;
   private int ISVIDEO;

   public String getLOGINNAME(){
      return LOGINNAME;
   }
   /**
    * No setter checks its argument, so null, empty or negative values are stored as given.
    */
   public void setLOGINNAME(String loginname){
      LOGINNAME=loginname;
   }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String distance) {
        DISTANCE = distance;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String longitude) {
        LONGITUDE = longitude;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String latitude) {
        LATITUDE = latitude;
    }

    public String getCOUPONNAME() {
        return COUPONNAME;
    }

    public void setCOUPONNAME(String couponname) {
        COUPONNAME = couponname;
    }

    public String getAGENCYTELEPHONE() {
        return AGENCYTELEPHONE;
    }

    public void setAGENCYTELEPHONE(String agencytelephone) {
        AGENCYTELEPHONE = agencytelephone;
    }

    public double getPRICE() {
        return PRICE;
    }

    public void setPRICE(double price) {
        PRICE = price;
    }

    public String getCOURSEID() {
        return COURSEID;
    }

    public void setCOURSEID(String courseid) {
        COURSEID = courseid;
    }

    public String getORDERNUM() {
        return ORDERNUM;
    }

    public void setORDERNUM(String ordernum) {
        ORDERNUM = ordernum;
    }

    public String getTEACHERPIC() {
        return TEACHERPIC;
    }

    public void setTEACHERPIC(String teacherpic) {
        TEACHERPIC = teacherpic;
    }

    public String getCONTRACTSTARTTIME() {
        return CONTRACTSTARTTIME;
    }

    public void setCONTRACTSTARTTIME(String contractstarttime) {
        CONTRACTSTARTTIME = contractstarttime;
    }

    public String getTEACHERNAME() {
        return TEACHERNAME;
    }

    public void setTEACHERNAME(String teachername) {
        TEACHERNAME = teachername;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String goodsname) {
        GOODSNAME = goodsname;
    }

    public String getCONTRACTENDTIME() {
        return CONTRACTENDTIME;
    }

    public void setCONTRACTENDTIME(String contractendtime) {
        CONTRACTENDTIME = contractendtime;
    }

    public String getSTARTDATE() {
        return STARTDATE;
    }

    public void setSTARTDATE(String startdate) {
        STARTDATE = startdate;
    }

    public String getAGENCYNAME() {
        return AGENCYNAME;
    }

    public void setAGENCYNAME(String agencyname) {
        AGENCYNAME = agencyname;
    }

    public double getPAYAMOUNT() {
        return PAYAMOUNT;
    }

    /**
     * Nothing here ties PAYAMOUNT to PRICE, DISCOUNT or COUPONAMOUNT; each is stored
     * independently, so any consistency between them depends on whoever fills the object.
     */
    public void setPAYAMOUNT(double payamount) {
        PAYAMOUNT = payamount;
    }

    public String getTHUMBNAIL() {
        return THUMBNAIL;
    }

    public void setTHUMBNAIL(String thumbnail) {
        THUMBNAIL = thumbnail;
    }

    public String getAGENCYADDRESS() {
        return AGENCYADDRESS;
    }

    public void setAGENCYADDRESS(String agencyaddress) {
        AGENCYADDRESS = agencyaddress;
    }

    public double getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(double discount) {
        DISCOUNT = discount;
    }

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String nickname) {
        NICKNAME = nickname;
    }

    public int getISAFTERSALE() {
        return ISAFTERSALE;
    }

    public void setISAFTERSALE(int isaftersale) {
        ISAFTERSALE = isaftersale;
    }

    public double getAMOUNT() {
        return AMOUNT;
    }

    public void setAMOUNT(double amount) {
        AMOUNT = amount;
    }

    public String getPAYDATE() {
        return PAYDATE;
    }

    public void setPAYDATE(String paydate) {
        PAYDATE = paydate;
    }

    public double getCOUPONAMOUNT() {
        return COUPONAMOUNT;
    }

    public void setCOUPONAMOUNT(double couponamount) {
        COUPONAMOUNT = couponamount;
    }

    public String getVERIFYDATE() {
        return VERIFYDATE;
    }

    public void setVERIFYDATE(String verifydate) {
        VERIFYDATE = verifydate;
    }

    public int getORDERSTATE() {
        return ORDERSTATE;
    }

    public void setORDERSTATE(int orderstate) {
        ORDERSTATE = orderstate;
    }

    public int getEXPIREDATE() {
        return EXPIREDATE;
    }

    public void setEXPIREDATE(int expiredate) {
        EXPIREDATE = expiredate;
    }
    public int getISVIDEO() {
        return ISVIDEO;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would write the parameter to itself and leave the field at 0.
     */
    public void setISVIDEO(int ISVIDEO) {
        this.ISVIDEO = ISVIDEO;
    }
}
