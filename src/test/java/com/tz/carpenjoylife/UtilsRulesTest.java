/*
 * Runs under the plain Robolectric runner, without the app test base, to pin three util rules:
 * CommonUtils.isNumber must match the whole string, StringColorUtil accepts an index range that
 * ends at the text length, and TimeUtils.getUrlLOng reports a URL's duration and leaves its
 * MediaPlayer released.
 */
package com.tz.carpenjoylife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.style.ForegroundColorSpan;

import com.tz.carpenjoylife.utils.CommonUtils;
import com.tz.carpenjoylife.utils.StringColorUtil;
import com.tz.carpenjoylife.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The utils that need Android classes: CommonUtils (Environment), spans and the media player. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void numberCheckTakesWholeText() {
        assertTrue(CommonUtils.isNumber("12.5"));
        assertFalse(CommonUtils.isNumber("abc12.5"));
    }

    @Test
    public void indexRangeMayRunToTheLastCharacter() {
        // The range 3 to 5 covers "de", the last two characters of the five-character text, and
        // must yield exactly one color span.
        StringColorUtil util = new StringColorUtil(BaseApplication.getContext())
                .fillColorByIndex("abcde", List.of(new StringColorUtil.KeyStringInfo(3, 5, R.color.red)));
        assertEquals(1, util.getResult().getSpans(0, 5, ForegroundColorSpan.class).length);
    }

    @Test
    public void durationLookupReleasesItsPlayer() {
        String url = "http://127.0.0.1/a.mp3";
        // Registers 5000 ms of media for the URL so the shadow player can prepare it, and a create
        // listener captures each player the util makes; the first must reach END, the state
        // release leads to.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        List<ShadowMediaPlayer> made = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> made.add(shadow));
        assertEquals(5000, TimeUtils.getUrlLOng(url));
        assertEquals(ShadowMediaPlayer.State.END, made.get(0).getState());
    }
}
