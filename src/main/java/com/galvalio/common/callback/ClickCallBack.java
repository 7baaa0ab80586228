/*
 * Callback that carries only a position; its method is spelled lowercase, onclick.
 */
package com.galvalio.common.callback;

public interface ClickCallBack {
    void onclick(int position);

}
