/*
 * Robolectric tests that drive AndroidBridge against the GameService stub, reading toasts, shadow
 * dialogs and windows, and one stream of output. Every test starts after an unpaid purchase of
 * product 100. GameService.callback lets a test inject answers, views and init codes directly.
 */
package com.solnotor.androidBridge;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;
import com.huawei.*;
import com.huawei.gamebox.plugin.gameservice.service.GameService;
import java.io.*;
import java.security.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidBridgeTest {
    Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    AndroidBridge bridge = new AndroidBridge(act);
    ByteArrayOutputStream out = new ByteArrayOutputStream();

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Before
    public void buy() {
        // System.out and ShadowLog.stream share one buffer, so log lines and UnityPlayer messages
        // form a single ordered text for the assertions.
        System.setOut(ShadowLog.stream = new PrintStream(out));
        // paid is static, so it is reset before each purchase.
        GameService.paid = false;
        bridge.payByProductID("100");
    }

    @Test
    public void buyRequestsKnownProductAndRefusesUnknownOne() {
        // Product 100's request carries amount 2.00, and the stub's unpaid answer produces this
        // toast.
        assertTrue(out.toString().contains("\"amount\":\"2.00\""));
        assertEquals("支付失败", toast());
        bridge.payByProductID("999");
        // An unknown id is answered with code -3 through bridgePayCallback, with the id echoed as
        // data.
        assertTrue(out.toString().contains("bridgePayCallback({\"code\":\"-3\",\"info\":\"can NOT find purchase code in dataPool.\",\"data\":\"999\"})"));
    }

    @Test
    public void backQuitsGame() {
        bridge.onBackClick();
        assertTrue(out.toString().endsWith("Tool.quitGame()\n"));
    }

    @Test
    public void failedStartFailsWaitingPayAndNextPayStartsAgain() throws Exception {
        GameService.paid = true;
        bridge.payByProductID("200");
        // With paid set, the stub adds errMsg success and returnCode 0, and the pay ends in this
        // toast instead.
        assertEquals("验签失败", toast());
        // Init code 1 arriving later fails the waiting pay through af.a(int); a new pay afterwards
        // must still complete.
        GameService.callback.a(1);
        assertEquals("支付失败", toast());
        bridge.payByProductID("200");
        assertEquals("验签失败", toast());
    }

    @Test
    public void viewOpensInDialogOrFloatingWindowAndWebPageSendsEvents() throws Exception {
        GameService.callback.a("forum");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(out.toString().contains("send:"));
        assertNotEquals(0, act.getWindow().getAttributes().flags & 1024); // FLAG_FULLSCREEN
        ShadowSettings.setCanDrawOverlays(true);
        GameService.callback.a("http://a");
        List<?> views = ((ShadowWindowManagerImpl) Shadow.extract(act.getWindowManager())).getViews();
        assertEquals("http://a", ((TextView) views.get(views.size() - 1)).getText().toString());
        // Events are sent only once the web page opens, and the event sent names the earlier forum
        // view.
        assertTrue(out.toString().contains("send:15070106|01|forum|"));
    }

    @Test
    public void answerGoesToItsHandlerAndCheckSignIsOnlyLogged() throws Exception {
        // responseCode is a JSON number, yet the pay handler still copies it in as the string 7.
        GameService.callback.a("pay", "{\"returnCode\":\"30002\",\"responseCode\":7}");
        assertEquals("支付超时", toast());
        GameService.callback.a("checkSign", "ok");
        GameService.callback.a("http://a");
        // checkSign is only logged; the line ending in |7 and the next one holding |http come
        // after it.
        assertTrue(out.toString().matches("(?s).*checkSign:ok.*\\|7\n[^\n]*\\|http.*"));
    }

    @Test
    public void signatureVerifiesOnlyForSignedEntriesInKeyOrder() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Base64.Encoder base64 = Base64.getEncoder();
        String sign = RSAUtil.sha256WithRsa("a=1&b=2".getBytes(), base64.encodeToString(keys.getPrivate().getEncoded()));
        String publicKey = base64.encodeToString(keys.getPublic().getEncoded());
        // b is inserted before a, so only getSignData's sorting makes the text match what was
        // signed.
        Map<String, String> params = new LinkedHashMap<>(Map.of("b", "2"));
        params.put("a", "1");
        assertTrue(RSAUtil.doCheck(GameBoxUtil.getSignData(params), sign, publicKey));
        assertFalse(RSAUtil.doCheck("a=2", sign, publicKey));
    }
}
