/*
 * Checks the Cockroft Gault screen on tab 1, where datos fills age, weight and creatinine; unit
 * and sex buttons keep their state between steps of one test, since the activity opens once per
 * test in @Before.
 */
package www.arkoss27.aclaramientocreatinina;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

public class CockroftTest extends Pantalla {

    @Before
    public void abrirCockroft() {
        abrir(1);
    }

    @Test
    public void calculaElAclaramientoPorSexo() {
        datos("60", "70", "1.0");
        pulsar(R.id.masculino, R.id.calcular);
        resultado("Cockroft Gault", "77.78", R.string.irc2);
        // The female result is the male one times 0.85: 77.78 × 0.85 ≈ 66.11.
        pulsar(R.id.femenino, R.id.calcular);
        resultado("Cockroft Gault", "66.11", R.string.irc2);
    }

    @Test
    public void lasUnidadesCambianLaFormula() {
        datos("60", "70", "88");
        pulsar(R.id.mgMol);
        assertEquals("\u00B5mol/L", etiqueta(R.id.mgMol));
        pulsar(R.id.masculino, R.id.calcular);
        resultado("Cockroft Gault", "78.27", R.string.irc2);

        datos("60", "154.32", "1.0");
        // mgMol toggles, so this second tap turns units back to mg/dL; 154.32 lb is about 70 kg,
        // hence the same 77.78 as 70 kg with creatinine 1.0.
        pulsar(R.id.mgMol, R.id.kgLb);
        assertEquals("Mg/dl", etiqueta(R.id.mgMol));
        assertEquals(texto(R.string.lb), etiqueta(R.id.kgLb));
        pulsar(R.id.calcular);
        resultado("Cockroft Gault", "77.78", R.string.irc2);
    }

    @Test
    public void laBandaSigueAlValor() {
        datos("30", "50", "2.5");
        pulsar(R.id.femenino, R.id.calcular);
        resultado("Cockroft Gault", "25.97", R.string.irc4);
        // A value between 89.9 and 90 still has a band.
        datos("40", "64.764", "1.0");
        pulsar(R.id.masculino, R.id.calcular);
        resultado("Cockroft Gault", "89.95", R.string.irc2);
    }

    @Test
    public void faltaUnDatoOElSexo() {
        datos("60", "70", "1.0");
        // No sex is chosen yet, so calculate only shows the toast.
        faltanDatos(R.id.calcular);
        pulsar(R.id.masculino);
        escribir(R.id.espacio2, "");
        faltanDatos(R.id.calcular);
        escribir(R.id.espacio2, ".");
        faltanDatos(R.id.calcular);
    }

    @Test
    public void elTituloMuestraLaFormula() {
        formula(R.string.subtituloCockroft, R.string.formulaCockroft);
    }
}
