/*
 * Holds the settings of one splash screen, such as image URLs, display counters, an enable flag
 * and a list of tappable areas, and defines value equality over them. equals and hashCode read the
 * same fifteen fields through the getters, so two beans with matching field values compare equal
 * and hash alike. canEqual lets a subclass refuse equality with a plain instance. The nested
 * ClickArea and ExtraConfig types have no equals of their own, so those two parts compare by
 * object identity.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>闪屏contract</p>
 */
public class SplashInfoBean implements Serializable {

    /**
     * Declares no fields and no equals, so two separate ExtraConfig instances are never equal even
     * when both are empty, and two splash beans that hold different ExtraConfig objects are
     * therefore unequal.
     */
    public static class ExtraConfig implements Serializable {
    }

    /**
     * Describes one tappable region by position and size plus its own detail target; it has no
     * accessors here and inherits identity equality from Object, so lists of ClickArea match only
     * when they hold the same instances in the same order.
     */
    public static class ClickArea implements Serializable {
        private Integer detailType;
        private String detailUrl;
        private Integer h;
        private Integer w;
        private Integer x;
        private Integer y;
    }

    private Integer detailType;

    private Integer frequency;

    private Integer frequencyType;

    private Integer ttl;

    private Integer type;

    private List<ClickArea> clickArea;

    private String backgroundUrl;

    private String code;

    private Boolean enable;

    private String detailUrl;

    private ExtraConfig extraConfig;

    private String mainUrl;

    private String mainUrlH;

    private String mainUrlW;

    private String name;

    /**
     * Returns true for any SplashInfoBean or subclass; a subclass that adds fields can override it
     * to return false for plain instances, which keeps equals symmetric.
     */
    protected boolean canEqual(Object o) {
        return o instanceof SplashInfoBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SplashInfoBean)) {
            return false;
        }
        SplashInfoBean other = (SplashInfoBean) o;
        // Asks the other object, not this one, whether it accepts the comparison, so a subclass's
        // stricter canEqual is honoured whichever side equals is called on.
        if (!other.canEqual(this)) {
            return false;
        }
        Integer thisDetailType = getDetailType();
        Integer otherDetailType = other.getDetailType();
        // Each field test treats two nulls as a match and a null against a non-null as a mismatch;
        // the first field that differs ends the comparison with false.
        if (thisDetailType == null ? otherDetailType != null : !thisDetailType.equals(otherDetailType)) {
            return false;
        }
        Integer thisFrequency = getFrequency();
        Integer otherFrequency = other.getFrequency();
        if (thisFrequency == null ? otherFrequency != null : !thisFrequency.equals(otherFrequency)) {
            return false;
        }
        Integer thisFrequencyType = getFrequencyType();
        Integer otherFrequencyType = other.getFrequencyType();
        if (thisFrequencyType == null ? otherFrequencyType != null : !thisFrequencyType.equals(otherFrequencyType)) {
            return false;
        }
        Integer thisTtl = getTtl();
        Integer otherTtl = other.getTtl();
        if (thisTtl == null ? otherTtl != null : !thisTtl.equals(otherTtl)) {
            return false;
        }
        Integer thisType = getType();
        Integer otherType = other.getType();
        if (thisType == null ? otherType != null : !thisType.equals(otherType)) {
            return false;
        }
        Boolean thisEnable = getEnable();
        Boolean otherEnable = other.getEnable();
        if (thisEnable == null ? otherEnable != null : !thisEnable.equals(otherEnable)) {
            return false;
        }
        String thisBackgroundUrl = getBackgroundUrl();
        String otherBackgroundUrl = other.getBackgroundUrl();
        if (thisBackgroundUrl == null ? otherBackgroundUrl != null : !thisBackgroundUrl.equals(otherBackgroundUrl)) {
            return false;
        }
        String thisCode = getCode();
        String otherCode = other.getCode();
        if (thisCode == null ? otherCode != null : !thisCode.equals(otherCode)) {
            return false;
        }
        String thisDetailUrl = getDetailUrl();
        String otherDetailUrl = other.getDetailUrl();
        if (thisDetailUrl == null ? otherDetailUrl != null : !thisDetailUrl.equals(otherDetailUrl)) {
            return false;
        }
        ExtraConfig thisExtraConfig = getExtraConfig();
        ExtraConfig otherExtraConfig = other.getExtraConfig();
        // Resolves to Object.equals, so this matches only when both sides share the same
        // ExtraConfig instance or both are null.
        if (thisExtraConfig == null ? otherExtraConfig != null : !thisExtraConfig.equals(otherExtraConfig)) {
            return false;
        }
        String thisName = getName();
        String otherName = other.getName();
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
            return false;
        }
        List<ClickArea> thisClickArea = getClickArea();
        List<ClickArea> otherClickArea = other.getClickArea();
        // List.equals walks both lists in order and calls ClickArea.equals, which is identity, so
        // equal-looking areas held in separate objects, or the same areas reordered, fail here.
        if (thisClickArea == null ? otherClickArea != null : !thisClickArea.equals(otherClickArea)) {
            return false;
        }
        String thisMainUrl = getMainUrl();
        String otherMainUrl = other.getMainUrl();
        if (thisMainUrl == null ? otherMainUrl != null : !thisMainUrl.equals(otherMainUrl)) {
            return false;
        }
        String thisMainUrlH = getMainUrlH();
        String otherMainUrlH = other.getMainUrlH();
        if (thisMainUrlH == null ? otherMainUrlH != null : !thisMainUrlH.equals(otherMainUrlH)) {
            return false;
        }
        String thisMainUrlW = getMainUrlW();
        String otherMainUrlW = other.getMainUrlW();
        if (thisMainUrlW == null ? otherMainUrlW != null : !thisMainUrlW.equals(otherMainUrlW)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields in the same order as equals, so equal beans always hash alike.
        // Each step multiplies the running value by 59 and adds the field hash, or 43 for null;
        // with every field null, the first two steps give 1*59+43=102 and then 102*59+43=6061. Int
        // overflow wraps silently, and the wrapped value is still used.
        final int prime = 59;
        int result = 1;
        Integer detailType = getDetailType();
        result = result * prime + (detailType == null ? 43 : detailType.hashCode());
        Integer frequency = getFrequency();
        result = result * prime + (frequency == null ? 43 : frequency.hashCode());
        Integer frequencyType = getFrequencyType();
        result = result * prime + (frequencyType == null ? 43 : frequencyType.hashCode());
        Integer ttl = getTtl();
        result = result * prime + (ttl == null ? 43 : ttl.hashCode());
        Integer type = getType();
        result = result * prime + (type == null ? 43 : type.hashCode());
        Boolean enable = getEnable();
        result = result * prime + (enable == null ? 43 : enable.hashCode());
        String backgroundUrl = getBackgroundUrl();
        result = result * prime + (backgroundUrl == null ? 43 : backgroundUrl.hashCode());
        String code = getCode();
        result = result * prime + (code == null ? 43 : code.hashCode());
        String detailUrl = getDetailUrl();
        result = result * prime + (detailUrl == null ? 43 : detailUrl.hashCode());
        ExtraConfig extraConfig = getExtraConfig();
        result = result * prime + (extraConfig == null ? 43 : extraConfig.hashCode());
        String name = getName();
        result = result * prime + (name == null ? 43 : name.hashCode());
        List<ClickArea> clickArea = getClickArea();
        // List.hashCode combines the element hashes in order, and ClickArea hashes come from
        // identity, so this term changes whenever the list's instances or their order change.
        result = result * prime + (clickArea == null ? 43 : clickArea.hashCode());
        String mainUrl = getMainUrl();
        result = result * prime + (mainUrl == null ? 43 : mainUrl.hashCode());
        String mainUrlH = getMainUrlH();
        result = result * prime + (mainUrlH == null ? 43 : mainUrlH.hashCode());
        String mainUrlW = getMainUrlW();
        result = result * prime + (mainUrlW == null ? 43 : mainUrlW.hashCode());
        return result;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    /**
     * Keeps the caller's list reference, so adding or removing areas through that list later
     * changes equals and hashCode for this bean; a bean stored as a HashMap key or HashSet member
     * must not be changed this way, or by any setter, while it is stored.
     */
    public void setClickArea(List<ClickArea> clickArea) {
        this.clickArea = clickArea;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetailType(Integer detailType) {
        this.detailType = detailType;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setExtraConfig(ExtraConfig extraConfig) {
        this.extraConfig = extraConfig;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyType(Integer frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setMainUrl(String mainUrl) {
        this.mainUrl = mainUrl;
    }

    public void setMainUrlH(String mainUrlH) {
        this.mainUrlH = mainUrlH;
    }

    public void setMainUrlW(String mainUrlW) {
        this.mainUrlW = mainUrlW;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTtl(Integer ttl) {
        this.ttl = ttl;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Lists the fields in a different order from equals; extraConfig and each ClickArea element
     * print through Object.toString, as a class name and hex hash, because neither type overrides
     * it.
     */
    @Override
    public String toString() {
        return "SplashInfoBean(backgroundUrl=" + getBackgroundUrl() + ", code=" + getCode() + ", detailType="
                + getDetailType() + ", detailUrl=" + getDetailUrl() + ", extraConfig=" + getExtraConfig()
                + ", frequency=" + getFrequency() + ", frequencyType=" + getFrequencyType() + ", name=" + getName()
                + ", ttl=" + getTtl() + ", type=" + getType() + ", clickArea=" + getClickArea() + ", enable="
                + getEnable() + ", mainUrl=" + getMainUrl() + ", mainUrlH=" + getMainUrlH() + ", mainUrlW="
                + getMainUrlW() + ")";
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getCode() {
        return code;
    }

    public Integer getDetailType() {
        return detailType;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public ExtraConfig getExtraConfig() {
        return extraConfig;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public Integer getFrequencyType() {
        return frequencyType;
    }

    public String getName() {
        return name;
    }

    public Integer getTtl() {
        return ttl;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns the stored list itself, so any change a caller makes through it reaches this bean's
     * equals and hashCode.
     */
    public List<ClickArea> getClickArea() {
        return clickArea;
    }

    /**
     * The boxed Boolean can be null, and equals treats null as different from both true and false.
     */
    public Boolean getEnable() {
        return enable;
    }

    public String getMainUrl() {
        return mainUrl;
    }

    public String getMainUrlH() {
        return mainUrlH;
    }

    public String getMainUrlW() {
        return mainUrlW;
    }
}
