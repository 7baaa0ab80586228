/*
 * Callback that passes a position and an untyped Object payload to onClick.
 */
package com.galvalio.common.callback;

public interface CallBackFlag {
    void onClick(int position, Object data);

}
