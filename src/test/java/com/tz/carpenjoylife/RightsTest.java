package com.tz.carpenjoylife;

import com.tz.carpenjoylife.ui.activity.MainActivity;
import org.junit.Test;

public class RightsTest extends AppTestCase {
    @Test
    public void explore() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class);
        System.out.println("TEXTS0 " + texts(root(main)));
        click(main, R.id.vip_text);
        waitForText(main, "腾讯视频VIP");
        System.out.println("TEXTS " + texts(root(main)));
    }
}
