/*
 * Starts MainActivity on a 360 by 640 dp extra-high-density screen, draws its whole window into a
 * bitmap and writes it as a PNG, printing where the file went.
 */
package www.arkoss27.aclaramientocreatinina;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not part of the test suite: launches MainActivity as the launcher
 * would and saves a picture of its screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PantallaInicio {

    @Test
    public void iniciar() throws Exception {
        // visible() attaches the window so the decor view is measured and laid out; without it
        // width and height could be zero, and createBitmap would reject them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        View pantalla = activity.getWindow().getDecorView();
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        File archivo = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream salida = new FileOutputStream(archivo)) {
            // PNG is lossless, so the quality argument 100 is ignored.
            imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("Pantalla de inicio guardada en " + archivo);
    }
}
