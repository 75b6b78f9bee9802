package com.tz.carpenjoylife;

import com.tz.carpenjoylife.ui.activity.MainActivity;
import org.junit.Test;

public class MainTabsTest extends AppTestCase {
    @Test
    public void explore() throws Exception {
        signIn();
        MainActivity a = launch(MainActivity.class);
        long e=System.currentTimeMillis()+3000; while(System.currentTimeMillis()<e){idle(); Thread.sleep(50);} System.out.println("TEXTS " + texts(root(a)));
    }
}
