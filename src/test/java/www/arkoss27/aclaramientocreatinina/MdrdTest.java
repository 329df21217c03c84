/*
 * Checks the MDRD screen on tab 2: datos fills age and creatinine, then sex, race and calculate
 * are tapped and the dialog or toast is read.
 */
package www.arkoss27.aclaramientocreatinina;

import org.junit.Before;
import org.junit.Test;

public class MdrdTest extends Pantalla {

    @Before
    public void abrirMdrd() {
        abrir(2);
    }

    @Test
    public void calculaLaFiltracionPorSexoYRaza() {
        datos("50", "1.0");
        pulsar(R.id.masculino, R.id.otro, R.id.calcularmdrd);
        resultado("MDRD", "84.07", R.string.irc2);
        pulsar(R.id.femenino, R.id.negro, R.id.calcularmdrd);
        resultado("MDRD", "75.48", R.string.irc2);
        // Creatinine 0.943 brings the male, other-race result to 89.96, just below 90 and still
        // irc2.
        escribir(R.id.espacio2, "0.943");
        pulsar(R.id.masculino, R.id.otro, R.id.calcularmdrd);
        resultado("MDRD", "89.96", R.string.irc2);
    }

    @Test
    public void enMicromolesCambiaLaBanda() {
        // 176.8 µmol/L is 2.0 mg/dL.
        datos("70", "176.8");
        pulsar(R.id.mgMol, R.id.masculino, R.id.otro, R.id.calcularmdrd);
        resultado("MDRD", "35.28", R.string.irc3b);
    }

    @Test
    public void faltaUnDatoOLaRaza() {
        datos("50", "1.0");
        pulsar(R.id.masculino);
        // Sex is set but no race, so only the toast appears; later steps blank the age field and
        // then fill it with a lone dot.
        faltanDatos(R.id.calcularmdrd);
        pulsar(R.id.otro);
        escribir(R.id.espacio1, "");
        faltanDatos(R.id.calcularmdrd);
        escribir(R.id.espacio1, ".");
        faltanDatos(R.id.calcularmdrd);
    }

    @Test
    public void elTituloMuestraLaFormula() {
        formula(R.string.subtituloMdrd, R.string.formulaMdrd);
    }
}
