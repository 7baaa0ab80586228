/*
 * Pairs a total with a list of listBean rows, each holding a name, integer type and status,
 * amounts kept as strings, a time, a failure message and a last flag.
 */
package com.galvalio.common.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MyWalletStateBean implements Serializable {

    private int total;
    private List<listBean> list;

    @Data
    public static class listBean implements Serializable {

        private String name;
        private int type;
        private int status;
        private String amount;
        private String afterAmount;
        private String createTime;
        private String failMessage;
        private boolean last;
    }
}
