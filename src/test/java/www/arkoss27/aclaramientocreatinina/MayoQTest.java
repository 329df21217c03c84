/*
 * Checks the Mayo Quadratic screen on tab 4, which reuses the ids calcularmdrd, masculino and the
 * espacio fields; datos fills age then creatinine, and taps persist within a test.
 */
package www.arkoss27.aclaramientocreatinina;

import org.junit.Before;
import org.junit.Test;

public class MayoQTest extends Pantalla {

    @Before
    public void abrirMayoQ() {
        abrir(4);
    }

    @Test
    public void calculaLaFiltracionPorSexo() {
        datos("50", "1.0");
        pulsar(R.id.masculino, R.id.calcularmdrd);
        resultado("Mayo Quadratic", "110.28", R.string.irc1);
        pulsar(R.id.femenino, R.id.calcularmdrd);
        resultado("Mayo Quadratic", "89.84", R.string.irc2);
        // Age 79.7 brings the male result to 89.95, just under 90 and still irc2.
        datos("79.7", "1.0");
        pulsar(R.id.masculino, R.id.calcularmdrd);
        resultado("Mayo Quadratic", "89.95", R.string.irc2);
    }

    @Test
    public void unaCreatininaBajaCuentaComo08() {
        datos("50", "0.5");
        pulsar(R.id.masculino, R.id.calcularmdrd);
        resultado("Mayo Quadratic", "124.73", R.string.irc1);
    }

    @Test
    public void enMicromolesCambiaLaBanda() {
        // 265.2 µmol/L is 3.0 mg/dL at 88.4 µmol/L per mg/dL.
        datos("70", "265.2");
        pulsar(R.id.mgMol, R.id.masculino, R.id.calcularmdrd);
        resultado("Mayo Quadratic", "19.02", R.string.irc4);
    }

    @Test
    public void faltaUnDatoOElSexo() {
        datos("50", "1.0");
        // No sex is chosen yet, so only the toast appears.
        faltanDatos(R.id.calcularmdrd);
        pulsar(R.id.masculino);
        escribir(R.id.espacio2, "");
        faltanDatos(R.id.calcularmdrd);
        escribir(R.id.espacio2, ".");
        faltanDatos(R.id.calcularmdrd);
    }

    @Test
    public void elTituloMuestraLaFormula() {
        formula(R.string.mayoQ, R.string.formulaMayo);
    }
}
