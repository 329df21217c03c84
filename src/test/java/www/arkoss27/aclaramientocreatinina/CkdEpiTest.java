/*
 * Checks the CKD-EPI screen on tab 3: each test types age and creatinine, taps sex, race and
 * calculate, then reads the dialog or toast, and taps stay selected for later steps.
 */
package www.arkoss27.aclaramientocreatinina;

import org.junit.Before;
import org.junit.Test;

public class CkdEpiTest extends Pantalla {

    @Before
    public void abrirCkdEpi() {
        abrir(3);
    }

    /**
     * With two String arguments this overload is chosen over Pantalla's varargs datos, since this
     * screen's fields carry the epi suffix.
     */
    void datos(String edad, String creatinina) {
        escribir(R.id.espacio1epi, edad);
        escribir(R.id.espacio2epi, creatinina);
    }

    @Test
    public void elExponenteCambiaConLaCreatinina() {
        datos("50", "0.9");
        pulsar(R.id.masculinoepi, R.id.otroepi, R.id.calcularepi);
        resultado("CKD EPI", "99.24", R.string.irc1);
        // Doubling creatinine to 1.8 scales the result by 42.93 / 99.24 ≈ 0.433, which is 2 to the
        // power −1.209.
        escribir(R.id.espacio2epi, "1.8");
        pulsar(R.id.calcularepi);
        resultado("CKD EPI", "42.93", R.string.irc3b);
        // Age 64 scales it by 0.993^14 ≈ 0.906, landing just under 90 and still irc2.
        datos("64", "0.9");
        pulsar(R.id.calcularepi);
        resultado("CKD EPI", "89.94", R.string.irc2);
    }

    @Test
    public void mujerDeRazaNegraEnMicromoles() {
        datos("50", "88.4");
        pulsar(R.id.mgMol, R.id.femeninoepi, R.id.negroepi, R.id.calcularepi);
        resultado("CKD EPI", "75.91", R.string.irc2);
    }

    @Test
    public void faltaUnDatoOElSexo() {
        datos("50", "0.9");
        pulsar(R.id.otroepi);
        faltanDatos(R.id.calcularepi);
        pulsar(R.id.masculinoepi);
        escribir(R.id.espacio2epi, "");
        faltanDatos(R.id.calcularepi);
        escribir(R.id.espacio2epi, ".");
        faltanDatos(R.id.calcularepi);
    }

    @Test
    public void elTituloMuestraLaFormula() {
        formula(R.string.ckd, R.string.formulaCkd);
    }
}
