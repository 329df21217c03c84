package www.arkoss27.aclaramientocreatinina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives a calculator as a user would: MainActivity starts, a tab opens the fragment, fields are
 * typed and buttons tapped, then the dialog or the toast that the fragment showed is read.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Pantalla {
    MainActivity activity;
    Fragment fragment;

    void abrir(int tab) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = activity.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }

    void escribir(int id, String texto) {
        ((EditText) fragment.requireView().findViewById(id)).setText(texto);
    }

    /** Fills the screen's fields espacio1, espacio2 and espacio3 in that order. */
    void datos(String... valores) {
        int[] campos = {R.id.espacio1, R.id.espacio2, R.id.espacio3};
        for (int i = 0; i < valores.length; i++) {
            escribir(campos[i], valores[i]);
        }
    }

    void pulsar(int... ids) {
        for (int id : ids) {
            fragment.requireView().findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    String etiqueta(int id) {
        return ((Button) fragment.requireView().findViewById(id)).getText().toString();
    }

    String texto(int id) {
        return activity.getString(id);
    }

    /** The title and message of the newest dialog, joined by " | ". */
    String dialogo() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        AlertDialog alert = (AlertDialog) dialog;
        TextView titulo = alert.findViewById(androidx.appcompat.R.id.alertTitle);
        TextView mensaje = alert.findViewById(android.R.id.message);
        return titulo.getText() + " | " + mensaje.getText();
    }

    /** Asserts that the newest dialog is a result with this title, value and band. */
    void resultado(String titulo, String valor, int banda) {
        assertEquals(titulo + " | " + texto(R.string.tasaFiltracion) + valor + " ml/min/1.73m2 " + texto(banda), dialogo());
    }

    /** Asserts that calculate showed the missing-input toast and no new dialog. */
    void faltanDatos(int calcular) {
        String antes = dialogo();
        ShadowToast.reset();
        pulsar(calcular);
        assertEquals(texto(R.string.debesCompletar), ShadowToast.getTextOfLatestToast());
        assertEquals(antes, dialogo());
    }

    /** Asserts that a tap on the title shows the formula dialog. */
    void formula(int titulo, int formula) {
        pulsar(R.id.titulo);
        String dialogo = dialogo();
        assertTrue(dialogo, dialogo.startsWith(texto(titulo) + " | "));
        assertTrue(dialogo, dialogo.endsWith(texto(formula)));
    }
}
