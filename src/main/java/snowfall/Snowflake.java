/*
 * Models one snowflake. reset picks a random size, speed, direction, alpha and start position from
 * a shared config, draw paints the flake at its current x and y, and isVisible reports whether it
 * still counts as on screen. The constructor runs reset, so every field is set before the first
 * draw. The paint is created lazily and shared by draw and reset, which writes the alpha into it.
 */
package snowfall;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.app.t_2;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class Snowflake {
    public final SnowflakeConfig config;
    public boolean fading;
    public boolean flag;
    public int alpha = 255;
    public Bitmap bitmap;
    public double dx;
    public double dy;
    public Paint paint;
    public final t_2 randomizer;
    public int size;
    public double x;
    public double y;

    /**
     * Immutable settings: the pixel size of the area plus ranges for alpha, angle in degrees, size
     * and speed.
     */
    public static final class SnowflakeConfig {
        public final int alphaMax;
        public final int alphaMin;
        public final boolean alreadyFalling;
        public final int angleMax;
        public final boolean fadingEnabled;
        public final Bitmap image;
        public final int sizeMax;
        public final int sizeMin;
        public final int speedMax;
        public final int speedMin;
        public final int width;
        public final int height;

        public SnowflakeConfig(int width, int height, Bitmap image, int alphaMin, int alphaMax, int angleMax, int sizeMin, int sizeMax, int speedMin, int speedMax, boolean fadingEnabled, boolean alreadyFalling) {
            this.width = width;
            this.height = height;
            this.image = image;
            this.alphaMin = alphaMin;
            this.alphaMax = alphaMax;
            this.angleMax = angleMax;
            this.sizeMin = sizeMin;
            this.sizeMax = sizeMax;
            this.speedMin = speedMin;
            this.speedMax = speedMax;
            this.fadingEnabled = fadingEnabled;
            this.alreadyFalling = alreadyFalling;
        }
    }

    public Snowflake(t_2 randomizer, SnowflakeConfig config) {
        this.randomizer = randomizer;
        this.config = config;
        this.fading = true;
        reset(null);
    }

    public static void reset$default(Snowflake snowflake, Double startY, int mask) {
        snowflake.reset(null);
    }

    public final void draw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        // With an image configured, the scaled bitmap is drawn with its top-left corner at x, y.
        // Otherwise a circle of radius size is centered there.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, (float) this.x, (float) this.y, getPaint());
        } else {
            canvas.drawCircle((float) this.x, (float) this.y, (float) this.size, getPaint());
        }
    }

    public final Paint getPaint() {
        if (this.paint == null) {
            // Flag 1 turns on antialiasing and color -1 is opaque white, so image-less flakes are
            // white dots.
            Paint p = new Paint(1);
            p.setColor(-1);
            p.setStyle(Paint.Style.FILL);
            this.paint = p;
        }
        Paint result = this.paint;
        Intrinsics.checkNotNull(result);
        return result;
    }

    public final boolean isVisible() {
        // reset sets fading to true, so this bounds check matters only once fading is cleared
        // elsewhere. Then a flake counts as visible strictly between 0 and the area height.
        return this.fading || this.y > 0.0d && this.y < ((double) this.config.height);
    }

    public final void reset(Double startY) {
        this.fading = true;
        this.size = this.randomizer.g(this.config.sizeMin, this.config.sizeMax, true);
        Bitmap image = this.config.image;
        if (image != null) {
            // The source image is rescaled on every reset into an unfiltered square of size by
            // size.
            this.bitmap = Bitmap.createScaledBitmap(image, this.size, this.size, false);
        }
        // Speed rises linearly with size between speedMin and speedMax. For example, sizes 2 to
        // 10, speeds 1 to 5 and size 6 give 4/8*4+1 = 3. Equal sizeMin and sizeMax make the
        // division 0/0, so speed becomes NaN.
        float speed = ((float)(this.size - this.config.sizeMin) / (float)(this.config.sizeMax - this.config.sizeMin)) * (float)(this.config.speedMax - this.config.speedMin) + this.config.speedMin;
        // The angle magnitude gets a random sign, tilting the flake left or right.
        double angle = Math.toRadians(this.randomizer.e(this.config.angleMax) * (((Random) this.randomizer.f).nextBoolean() ? 1 : -1));
        // sin goes to dx and cos to dy, so angle 0 means straight along y. For example, 30 degrees
        // at speed 3 gives dx 1.5 and dy about 2.6.
        this.dx = Math.sin(angle) * (double) speed;
        this.dy = Math.cos(angle) * (double) speed;
        this.alpha = this.randomizer.g(this.config.alphaMin, this.config.alphaMax, false);
        this.getPaint().setAlpha(this.alpha);
        this.x = (double) this.randomizer.e(this.config.width);
        // An explicit startY wins. Otherwise y is random within the height, and unless flakes
        // start already falling it is shifted up by height plus size so the flake begins above the
        // top edge. For example, height 1000, size 20 and a random 300 give -720.
        if (startY != null) {
            this.y = (double) startY;
        } else {
            this.y = (double) this.randomizer.e(this.config.height);
            if (!this.config.alreadyFalling) {
                this.y = this.y - this.config.height - this.size;
            }
        }
    }
}
