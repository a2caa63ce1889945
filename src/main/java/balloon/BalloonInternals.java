package balloon;

import com.skydoves.balloon.Balloon;
import java.lang.reflect.Field;

/** Reads the one Balloon value these copies use that the library keeps private: its builder's dismissWhenClicked. */
final class BalloonInternals {
    static boolean dismissWhenClicked(Balloon balloon) {
        try {
            Field builder = Balloon.class.getDeclaredField("builder");
            builder.setAccessible(true);
            return ((Balloon.Builder) builder.get(balloon)).getDismissWhenClicked();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
