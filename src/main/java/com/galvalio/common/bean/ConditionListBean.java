/*
 * Filter conditions with Lombok accessors: district options, time type options and two show flags.
 * Time types compare by value alone, and the time type setter copies the incoming list into its
 * own list.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**功能描述 条件数据
 */

@Data
public class ConditionListBean implements Serializable {

    private List<AddressInfoBean> district;
    private List<TimeType> timeType;
    private boolean addressIsShow = false;
    private boolean timesIsShow = false;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    public static class TimeType implements Serializable {

        private String name;
        private String value;
        private boolean isSelect;

        /**
         * Only value is compared: ("Today","1",true) equals ("Now","1",false), so list lookups and
         * removals ignore name and selection.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TimeType timeType = (TimeType) o;
            return Objects.equals(value, timeType.value);
        }

        @Override
        public int hashCode() {
            // Hashes value alone, matching equals so hash-based collections treat equal-value
            // entries as one.
            return Objects.hash(value);
        }
    }

    public void setDistrict(List<AddressInfoBean> district) {
        this.district = district;
    }

    public void setTimeType(List<TimeType> list) {
        // Copied first because list may be this.timeType itself; clearing it would otherwise empty
        // the source, and addAll would add nothing.
        List<TimeType> source = new ArrayList<>(list);
        if (this.timeType == null) {
            this.timeType = new ArrayList<>();
        }
        this.timeType.clear();
        this.timeType.addAll(source);
    }

}
