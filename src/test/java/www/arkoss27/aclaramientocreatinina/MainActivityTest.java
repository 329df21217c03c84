/*
 * Checks that each tab position shows its own calculator fragment.
 */
package www.arkoss27.aclaramientocreatinina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainActivityTest extends Pantalla {

    @Test
    public void cadaPestanaMuestraSuCalculadora() {
        // The order must match the tab positions handled by MainActivity.mostrar, where position 0
        // and any unmatched one give Fragment_TodoEnUno.
        Class<?>[] calculadoras = {Fragment_TodoEnUno.class, Fragment_COCKROFT.class, Fragment_MDRD.class,
                Fragment_CKDEPI.class, Fragment_MayoQ.class, Fragment_SCHWARTZ.class};
        for (int tab = 0; tab < calculadoras.length; tab++) {
            abrir(tab);
            assertEquals(calculadoras[tab], fragment.getClass());
            assertTrue(fragment.requireView().isShown());
        }
    }
}
