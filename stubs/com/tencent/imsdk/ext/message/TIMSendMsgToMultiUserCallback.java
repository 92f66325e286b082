// Stand-in for the Tencent IM SDK (com.tencent.imsdk): callback of a send to several users.
package com.tencent.imsdk.ext.message;

public interface TIMSendMsgToMultiUserCallback {
    void onSuccess();

    void onError(int code, String desc, TIMBatchOprDetailInfo info);
}
