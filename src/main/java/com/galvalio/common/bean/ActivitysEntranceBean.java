/*
 * Serializable entrance setting with Lombok accessors: visibility flag, icon URL and target URL.
 */
package com.galvalio.common.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActivitysEntranceBean implements Serializable {
    public Boolean enable; //是否显示
    public String entranceUrl; //按钮的图标
    public String url;  //跳转的地址
}
