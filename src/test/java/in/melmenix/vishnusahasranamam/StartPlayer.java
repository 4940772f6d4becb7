/*
 * Renders the Player activity once under Robolectric's native graphics and saves its decor view as
 * a PNG. It also supplies giveDevice, which PlayerTest calls before each test so that every media
 * player gets a recording of known length and handles calls made in a wrong state the way EMULATE
 * does.
 */
package in.melmenix.vishnusahasranamam;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, and writes what the screen shows to target/player.png.
 * Run it with: mvn test -Dtest=StartPlayer
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPlayer {

    /**
     * The device's part: a decoder that gives the recording this length, and a player that, like a
     * device, ignores a call made in the wrong state.
     */
    static void giveDevice(int durationMillis) {
        // Every data source reports durationMillis as its length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
        // Runs for each MediaPlayer as it is created, so the behaviour covers players the activity
        // builds later.
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
    }

    @Test
    public void start() throws Exception {
        giveDevice(4000);
        // After setup the decor view has been laid out, so its width and height are nonzero and
        // can size the bitmap.
        View screen = Robolectric.buildActivity(Player.class).setup().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, the module root under Maven, where target
        // exists.
        try (FileOutputStream out = new FileOutputStream("target/player.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
