/*
 * Shared team row: the all-members, today's and by-code team lists each use a row type that
 * extends it, so a field added here shows in all three. It holds text only, with no checks.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * One member of the user's team, as the team lists show it. AGENCYNUM is text and may be missing.
 */
public class BaseTeamMember {
    private String NICKNAME;
    private String LOGINNAME;
    /**
     * A picture reference kept as text and returned exactly as set.
     */
    private String AVATOR;
    private String CREATETIME;
    /**
     * Text rather than a number, so a missing value is null rather than 0.
     */
    private String AGENCYNUM;
    private String INVITATIONCODE;

    public String getNICKNAME() {
        return NICKNAME;
    }

    public void setNICKNAME(String NICKNAME) {
        this.NICKNAME = NICKNAME;
    }

    public String getLOGINNAME() {
        return LOGINNAME;
    }

    public void setLOGINNAME(String LOGINNAME) {
        this.LOGINNAME = LOGINNAME;
    }

    public String getAVATOR() {
        return AVATOR;
    }

    public void setAVATOR(String AVATOR) {
        this.AVATOR = AVATOR;
    }

    public String getCREATETIME() {
        return CREATETIME;
    }

    public void setCREATETIME(String CREATETIME) {
        this.CREATETIME = CREATETIME;
    }

    public String getAGENCYNUM() {
        return AGENCYNUM;
    }

    public void setAGENCYNUM(String AGENCYNUM) {
        this.AGENCYNUM = AGENCYNUM;
    }

    public String getINVITATIONCODE() {
        return INVITATIONCODE;
    }

    public void setINVITATIONCODE(String INVITATIONCODE) {
        this.INVITATIONCODE = INVITATIONCODE;
    }
}
