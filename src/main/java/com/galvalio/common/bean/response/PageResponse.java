/*
 * Holds one page of items in list and a Long total.
 */
package com.galvalio.common.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class PageResponse<T> implements Serializable {
    private List<T> list;
    private Long total;
}
