/*
 * Plain mutable holder with five string fields and one int, ownerType, each read and written
 * through its own getter and setter with no checks or defaults.
 */
package com.galvalio.common.bean;

public class MarketLinkerINfoBean {

    private String companyName;

    private String link;

    /**
     * Being a primitive, ownerType reads 0 until set, while every string field here reads null
     * until set.
     */
    private int ownerType;

    private String linker;

    private String hy;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getYf() {
        return yf;
    }

    public void setYf(String yf) {
        this.yf = yf;
    }

    /**
     * Declared after its accessors; field order in Java does not affect how they resolve it.
     */
    private String yf;

    public String getLinker() {
        return linker;
    }

    public void setLinker(String linker) {
        this.linker = linker;
    }

    public int getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getHy() {
        return hy;
    }

    public void setHy(String hy) {
        this.hy = hy;
    }
}
