package com.tz.carpenjoylife;

import com.tz.carpenjoylife.ui.activity.SplashActivity;
import org.junit.Test;

public class SmokeTest extends AppTestCase {
    @Test
    public void splash() {
        SplashActivity a = launch(SplashActivity.class);
        System.out.println("TEXTS " + texts(root(a)));
    }
}
