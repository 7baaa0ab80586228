/*
 * Serializable keyword with a sameness flag; toString yields the name, or an empty string when it
 * is null or empty.
 */
package com.galvalio.common.bean;

import android.text.TextUtils;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class KeyWordsBean implements Serializable {
    String name;
    Boolean isSame;

    @Override
    public String toString() {
        if (!TextUtils.isEmpty(name)) return name;
        else return "";
    }
}
