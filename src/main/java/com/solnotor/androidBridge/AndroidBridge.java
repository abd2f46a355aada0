/*
 * Connects a Unity game to a native payment flow. Unity calls payByProductID with a product key,
 * which is looked up in a fixed static table of prices and texts. GameBoxUtil.startPay is then
 * started with payHandler as its callback. When the result arrives, payHandler checks its
 * signature on the UI thread and shows a toast. On success it reports back to Unity through
 * sendResult, using the order id kept in _orderID since the request.
 */
package com.solnotor.androidBridge;

import android.app.Activity;
import android.widget.Toast;

import com.huawei.GameBoxUtil;
import com.huawei.GlobalParam;
import com.huawei.RSAUtil;
import com.huawei.gameservice.sdk.control.GameEventHandler;
import com.huawei.gameservice.sdk.model.PayResult;
import com.huawei.gameservice.sdk.model.Result;
import com.unity3d.player.UnityPlayer;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AndroidBridge {


    /**
     * Keys are the product codes Unity sends. Each MetaData holds that same string as id and code,
     * plus an amount, a display name and a description. The capacity of 9 matches the nine entries
     * below.
     */
    public static HashMap<String,MetaData> _dataPool = new HashMap<String,MetaData>(9);
    private String _orderID;

    static
    {
        _dataPool.put("100",new MetaData("100","100",2,"钻石 18","钻石 18＋0"));
        _dataPool.put("101",new MetaData("101","101",6,"钻石 60","钻石 60＋0"));
        _dataPool.put("102",new MetaData("102","102",9,"钻石 100","钻石 100＋20"));
        _dataPool.put("103",new MetaData("103","103",20,"钻石 210","钻石 210＋100"));
        _dataPool.put("104",new MetaData("104","104",29,"钻石 300","钻石 300＋300"));

        // The amount is a float, so 0.1f is later formatted as the price "0.10".
        _dataPool.put("200",new MetaData("200","200",0.1f,"新手礼包","金币 1000＋钻石 30"));
        _dataPool.put("201",new MetaData("201","201",10,"超值礼包","金币 10000＋钻石 100＋玉子寿司"));
        _dataPool.put("300",new MetaData("300","300",6,"赤身寿司","拥有二段跳技能"));
        _dataPool.put("301",new MetaData("301","301",15,"寿司忍者","拥有二段跳技能+高速跳跃技能"));
    }
    
    public static class MetaData
    {
        public String id;
        public String code;
        public float amount;
        public String name;
        public String desc;
        public MetaData(String id, String code, float amount,String name,String desc)
        {
            this.id = id;
            this.amount = amount;
            this.name = name;
            this.desc = desc;
            this.code = code;
        }
    }
	public Activity act;

	public AndroidBridge(Activity act) {
		this.act = act;
	}

    /**
     * Signs the UTF-8 bytes of callbackInfo with SHA-256/RSA using GlobalParam.BUOY_SECRET. Any
     * exception is printed, and null is returned instead.
     */
    private String createGameSign(String callbackInfo) {
        String sign = null;
        // 创建游戏CP侧的签名
        try {

            sign = RSAUtil.sha256WithRsa(callbackInfo.getBytes("UTF-8"), GlobalParam.BUOY_SECRET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }
    public void payByProductID(String data) {

        MetaData metaData = _dataPool.get(data);
        // An unknown key is reported to Unity with status -3 and the key itself as the order id,
        // and no payment starts.
        if (null == metaData)
        {
            sendResult(-3,"can NOT find purchase code in dataPool.", data);
            return;
        }
        
        // The pattern ##0.00 gives two decimals and at least one integer digit: an amount of 2
        // becomes "2.00".
        DecimalFormat df = new DecimalFormat("##0.00");
        String price = df.format(metaData.amount);
        String productName = metaData.name;
        String productDesc = metaData.desc;

        // The request id is the current time down to milliseconds; Locale.US keeps its digits the
        // same on every device locale.
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss-SSS", Locale.US);
        String requestId = df1.format(new Date());

        // _orderID is set before startPay so that the callback can name the product that was paid
        // for.
        _orderID = metaData.id;
        GameBoxUtil.startPay(act, price, productName, productDesc, requestId, payHandler);
    }

    private GameEventHandler payHandler = new GameEventHandler() {

        @Override
        public String getGameSign(String appId, String cpId, String ts) {
            return null;
        }

        @Override
        public void onResult(Result result) {
            final PayResult payResult = (PayResult) result;
            final Map<String, String> payResp = payResult.getResultMap();
            // The result is handled on the UI thread because the Toast at the end must be shown
            // from there.
            act.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    String eMsg = "支付失败";
                    // Only returnCode "0" together with errMsg "success" reaches the signature
                    // check. A returnCode of 30002 gets a timeout message, and every other case
                    // keeps the failure message.
                    if ("0".equals(payResp.get("returnCode"))) {
                        if ("success".equals(payResp.get("errMsg"))) {
                            // When isCheckReturnCode is "yes", only that flag is removed and
                            // returnCode stays in the signed data. Otherwise both keys are removed
                            // before checking.
                            if (payResp.containsKey("isCheckReturnCode")&&"yes".equals(payResp.get("isCheckReturnCode"))) {
                            	payResp.remove("isCheckReturnCode");
                            }
                            else {
                                payResp.remove("isCheckReturnCode");
                                payResp.remove("returnCode");
                            }

                            // The sign entry is taken out of the map, so getSignData builds the
                            // checked string from the remaining fields only. That string is
                            // verified against the embedded public key.
                            String sign = payResp.remove("sign");
                            boolean success = RSAUtil.doCheck(GameBoxUtil.getSignData(payResp), sign, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAllod3NiAYzeX9nGtVz9+08zqDkdxiAyU3Nar+Ez/J7GIeXlakMn6AL17BGb7XiX28/NOixFebOHT8v758WznTQWs98xZyZxTS9wlAibmLAH/BJU+2UDVM5mptAOQiomQpIG5O00rWcwCWRxcXPYhoXTjEbJNPAacbkyJCW/MhrlwwfdOA40I7aPhl5smNi7HScUDjzOxYxIL2CGCycVPOqL/YXhorMJpIwy+Dq8yfk0scW8I2O4RvaWDDGfPYXnbOdSzbQxbhzGbKUPM8u3fPJCwbQLDgXoq2IYT0PBkV0s1YxPcQUto70hJzt4zMyFzeM4o87SZ1qBgRej3FNfK/QIDAQAB");

                            eMsg = success ? "支付成功" : "验签失败";
                            // Only a verified payment sends status 0 to Unity; a failed check only
                            // shows its toast.
                            if(success)sendResult(0,"success",_orderID);
                        }
                    } else if ("30002".equals(payResp.get("returnCode"))) {
                        eMsg = "支付超时";
                    }

                    Toast.makeText(act, eMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    };

	public void onBackClick() {
		// Calls quitGame on the Unity object named Tool, with an empty argument.
		UnityPlayer.UnitySendMessage ("Tool", "quitGame", "");
	}
    
    public static void sendResult(int status, String errmsg, String orderid){
        // Builds the JSON by hand. For example, (0, "success", "101") sends
        // {"code":"0","info":"success","data":"101"}, with the status as a quoted string.
        UnityPlayer.UnitySendMessage("Tool", "bridgePayCallback", String.format("{\"code\":\"%d\",\"info\":\"%s\",\"data\":\"%s\"}", status, errmsg, orderid));
    }
}
