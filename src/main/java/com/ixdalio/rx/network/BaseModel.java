package com.ixdalio.rx.network;

/**
 * The reply frame of the calls made through Network.load, whose models Gson reads.
 */
public class BaseModel extends BaseResp {
}
