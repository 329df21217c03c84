/*
 * Checks the all-in-one screen on tab 0, whose calculate button starts Respuesta; Respuesta shows
 * the Cockroft Gault, MDRD and CKD-EPI estimates in three fields that share one band, and datos
 * fills age, weight and creatinine.
 */
package www.arkoss27.aclaramientocreatinina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class TodoEnUnoTest extends Pantalla {

    @Before
    public void abrirTodoEnUno() {
        abrir(0);
    }

    /** Taps calculate and opens Respuesta with the intent the fragment started. */
    Respuesta calcular() {
        pulsar(R.id.calcular);
        // Robolectric records the started intent without launching it, so Respuesta is built from
        // it here; a null intent means calculate started nothing.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Respuesta.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Respuesta.class, intent).setup().get();
    }

    void respuestas(Respuesta respuesta, String cockroft, String mdrd, String ckdEpi, int banda) {
        // valores[i] pairs with ids[i], so Respuesta1 to Respuesta3 must hold Cockroft Gault, MDRD
        // and CKD-EPI in that order.
        String[] valores = {cockroft, mdrd, ckdEpi};
        int[] ids = {R.id.Respuesta1, R.id.Respuesta2, R.id.Respuesta3};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texto(R.string.tasaFiltracion) + valores[i] + " ml/min/1.73m2 " + texto(banda),
                    ((TextView) respuesta.findViewById(ids[i])).getText().toString());
        }
    }

    @Test
    public void respuestaMuestraLasTresEstimaciones() {
        datos("60", "72", "1.0");
        pulsar(R.id.masculino, R.id.otro);
        Respuesta respuesta = calcular();
        // With 72 kg the Cockroft value is 77.78 × 72 / 70 = 80.0, scaled from the 70 kg case in
        // CockroftTest.
        respuestas(respuesta, "80.0", "81.01", "81.44", R.string.irc2);
        assertEquals(texto(R.string.todoEnUno), respuesta.getSupportActionBar().getTitle());

        // The up arrow shows and leads back to the launcher.
        assertNotNull(((Toolbar) respuesta.findViewById(R.id.toolbar)).getNavigationIcon());
        assertEquals(MainActivity.class.getName(), respuesta.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void mujerDeRazaNegra() {
        datos("45", "60", "1.3");
        pulsar(R.id.femenino, R.id.negro);
        respuestas(calcular(), "51.76", "56.97", "57.25", R.string.irc3a);
    }

    @Test
    public void elPesoEnLibras() {
        // 158.73 lb is about 72 kg, so the expected values match the first test.
        datos("60", "158.73", "1.0");
        pulsar(R.id.kgLb);
        assertEquals(texto(R.string.lb), etiqueta(R.id.kgLb));
        pulsar(R.id.masculino, R.id.otro);
        respuestas(calcular(), "80.0", "81.01", "81.44", R.string.irc2);
    }

    @Test
    public void faltaElPeso() {
        datos("60", "", "1.0");
        pulsar(R.id.masculino, R.id.otro);
        faltanDatos(R.id.calcular);
        // getNextStartedActivity removes the intent it returns, so null here means no start since
        // the previous check.
        assertNull(shadowOf(activity).getNextStartedActivity());
        escribir(R.id.espacio2, ".");
        faltanDatos(R.id.calcular);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
