/*
 * Checks the Schwartz screen on tab 5, which takes height and creatinine with no sex choice.
 */
package www.arkoss27.aclaramientocreatinina;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class SchwartzTest extends Pantalla {

    @Before
    public void abrirSchwartz() {
        abrir(5);
    }

    @Test
    public void calculaLaFiltracionDelNino() {
        // All three cases give 0.413 × height / creatinine: 0.413 × 100 / 0.5 = 82.6, 0.413 × 120
        // / 1.2 = 41.3 and 0.413 × 217.8 ≈ 89.95.
        datos("100", "0.5");
        pulsar(R.id.calcularmdrd);
        resultado("Schwartz", "82.6", R.string.irc2);
        datos("120", "1.2");
        pulsar(R.id.calcularmdrd);
        resultado("Schwartz", "41.3", R.string.irc3b);
        datos("217.8", "1");
        pulsar(R.id.calcularmdrd);
        resultado("Schwartz", "89.95", R.string.irc2);
    }

    @Test
    public void lasUnidadesDanElMismoValor() {
        // 39.3701 in equals 100 cm.
        datos("39.3701", "0.5");
        pulsar(R.id.cmPulg, R.id.calcularmdrd);
        resultado("Schwartz", "82.6", R.string.irc2);
        datos("100", "44.2");
        // Both buttons toggle, so this turns height back to cm and creatinine to µmol/L; 44.2
        // µmol/L is 0.5 mg/dL, so 82.6 repeats.
        pulsar(R.id.cmPulg, R.id.mgMol);
        assertEquals("Cm", etiqueta(R.id.cmPulg));
        pulsar(R.id.calcularmdrd);
        resultado("Schwartz", "82.6", R.string.irc2);
    }

    @Test
    public void faltaUnDato() {
        escribir(R.id.espacio1, "100");
        faltanDatos(R.id.calcularmdrd);
        escribir(R.id.espacio2, ".");
        faltanDatos(R.id.calcularmdrd);
    }

    @Test
    public void elTituloMuestraLaFormula() {
        formula(R.string.subtituloSchwartz, R.string.formulaSchwartz);
    }
}
