/*
 * Computes creatinine clearance by the Cockcroft-Gault formula from the age, weight and serum
 * creatinine typed into a fragment's fields, and shows the figure in a dialog with one of five
 * stage messages from resources. Two toggle buttons hold the chosen units only as their own label
 * text, and the calculate handler reads those labels back to pick a formula method by unit pair
 * and sex. Each formula method parses the three fields afresh, writes its unrounded values into
 * shared fields, and returns the result rounded to two decimals. The handler compares that result
 * with the thresholds 90, 60, 45, 30 and 15 to choose the stage text. It then scrolls the view to
 * the bottom and hides the keyboard.
 */
package www.arkoss27.aclaramientocreatinina;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

/**
 * View references are stored in fields during onCreateView, so the formula methods and the click
 * handlers work only after the view has been created. Every formula call reads whatever text the
 * fields hold at that moment.
 */
public class Fragment_COCKROFT extends Fragment {
    /**
     * Input fields bound to the layout ids espacio1 (age), espacio2 (weight) and espacio3
     * (creatinine), and read directly by every formula method.
     */
    EditText peso, creatinina, edad;
    /**
     * Intermediate results that each formula method overwrites on every call. Returned figures are
     * always recomputed from the input fields, never read back from here.
     */
    double aclaramientoHombres, aclaramientoHombresMol, aclaramientoMujeres, aclaramientoMujeresFinal,
            aclaramientoMujeresMol;
    TextView titulo;
    /**
     * Sex selectors. The calculate handler needs at least one of them checked and runs a separate
     * block for each one that is checked.
     */
    MaterialButton masculino, femenino;
    ScrollView scroll;
    /**
     * Tag for the single debug log line written when the view is created.
     */
    private static final String TAG = "--->Native Ad";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment__cockroft, container, false);

        Log.d(TAG, "Native Ad Project runs");

        edad = (EditText) v.findViewById(R.id.espacio1);
        peso = (EditText) v.findViewById(R.id.espacio2);
        creatinina = (EditText) v.findViewById(R.id.espacio3);

        titulo=(TextView)v.findViewById(R.id.titulo);
        // Tapping the title shows the formula description in the same dialog style used for
        // results.
        titulo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogo(getResources().getString(R.string.subtituloCockroft),
                        getResources().getString(R.string.formulaCockroft));
            }
        });
masculino = (MaterialButton) v.findViewById(R.id.masculino);
femenino = (MaterialButton) v.findViewById(R.id.femenino);
        // Scrolled to its bottom after every tap on calculate, so the lower part of the form stays
        // in view.
        scroll = (ScrollView) v.findViewById(R.id.myScroll);

        // These are final so the anonymous listeners can read them. Their label text is the only
        // record of which unit is selected.
        final Button mgMol = (Button) v.findViewById(R.id.mgMol);
        final Button kgLb = (Button) v.findViewById(R.id.kgLb);

        mgMol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any label other than Mg/dl (case ignored) flips back to Mg/dl. The calculate
                // handler matches these exact strings, so a change here must be made there as
                // well.
                if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl")) {
                    mgMol.setText("\u00B5"+"mol/L");
                } else {
                    mgMol.setText("Mg/dl");
                }
            }
        });

        kgLb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both weight labels come from string resources, and the calculate handler
                // compares against the same resources. This keeps the toggle and the check
                // consistent.
                if (kgLb.getText().toString().equalsIgnoreCase(getResources().getString(R.string.kg))) {
                    kgLb.setText(getResources().getString(R.string.lb));
                } else {
                    kgLb.setText(getResources().getString(R.string.kg));
                }
            }
        });

        Button calcular = (Button) v.findViewById(R.id.calcular);
        calcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Length is tested before trimming, so a field holding only spaces passes this
                    // check. Double.parseDouble then fails on the trimmed empty text, and the
                    // catch below handles it.
                    if (edad.getText().toString().length() == 0 || peso.getText().toString().length() == 0 || creatinina.getText().toString().length() == 0 ||
                            (!masculino.isChecked() && !femenino.isChecked())) {
                        // Nothing is computed on this path, but the scroll and keyboard steps
                        // after the try block still run.
                        Toast.makeText(getActivity(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                    } else {

                        // The unit pair is read back from the two toggle labels. The four blocks
                        // test disjoint pairs, so at most one runs, and if a label matches neither
                        // expected text no dialog opens.
                        if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl") && kgLb.getText().toString().equalsIgnoreCase(getResources().getString(R.string.kg))) {
                            // The two sex checks are separate ifs rather than else-if, so each
                            // checked button produces its own dialog.
                            if (masculino.isChecked()) {

                                // The bands (>=90, 60 to 90, 45 to 60, 30 to 45, 15 to 30, below
                                // 15) cover every value without overlap, so exactly one dialog
                                // opens. Each test calls the formula again, which re-parses the
                                // fields and gives the same result. Example: age 60, weight 72 kg
                                // and creatinine 1.0 mg/dl give 80*72/72 = 80.00, which falls in
                                // the irc2 band.
                                if (CreatininaHombres() >= 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion)
                                            + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                // Lower bounds are inclusive and upper bounds exclusive, so
                                // exactly 60.00 lands here. Comparison uses the rounded value, so
                                // a raw 89.996 rounds to 90.00 and goes to irc1 instead.
                                if (CreatininaHombres() >= 60.0 && CreatininaHombres() < 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion)
                                            + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                if (CreatininaHombres() >= 45.0 && CreatininaHombres() < 60.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion)
                                            + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                if (CreatininaHombres() >= 30.0 && CreatininaHombres() < 45.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion)
                                            + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                if (CreatininaHombres() >= 15.0 && CreatininaHombres() < 30.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion)
                                            + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                // This band also takes negative results, such as those from an age
                                // above 140. It also takes 0.0, which Math.round returns for a NaN
                                // quotient.
                                if (CreatininaHombres() < 15.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion)
                                            + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                            }

                            if (femenino.isChecked()) {

                                // The same banding is applied to the female figure. Age 60, weight
                                // 72 kg and creatinine 1.0 mg/dl give 80.00 * 0.85 = 68.00, which
                                // is still irc2.
                                if (CreatininaMujeres() >= 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                if (CreatininaMujeres() >= 60.0 && CreatininaMujeres() < 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                if (CreatininaMujeres() >= 45.0 && CreatininaMujeres() < 60.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                if (CreatininaMujeres() >= 30.0 && CreatininaMujeres() < 45.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                if (CreatininaMujeres() >= 15.0 && CreatininaMujeres() < 30.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                if (CreatininaMujeres() < 15.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                            }
                        }

                        // This is the µmol/L-with-kilograms pair. Its formulas divide by
                        // creatinine without the 72 factor and then scale the result by a
                        // constant.
                        if (mgMol.getText().toString().equalsIgnoreCase("\u00B5" + "mol/L") && kgLb.getText().toString().equalsIgnoreCase(getResources().getString(R.string.kg))) {

                            if (masculino.isChecked()) {

                                // Example: age 60, 70 kg and 88 µmol/L give 70*80/88 = 63.636.
                                // Multiplied by 1.23 this is 78.27, which falls in the irc2 band.
                                if (CreatininaHombresMgMol() >= 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                if (CreatininaHombresMgMol() >= 60.0 && CreatininaHombresMgMol() < 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                if (CreatininaHombresMgMol() >= 45.0 && CreatininaHombresMgMol() < 60.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                if (CreatininaHombresMgMol() >= 30.0 && CreatininaHombresMgMol() < 45.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                if (CreatininaHombresMgMol() >= 15.0 && CreatininaHombresMgMol() < 30.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                if (CreatininaHombresMgMol() < 15.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                            }
                            if (femenino.isChecked()) {
                                // With the same inputs, 63.636 * 1.04 = 66.18, so the female
                                // figure is also irc2.
                                if (CreatininaMujeresMol() >= 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                if (CreatininaMujeresMol() >= 60.0 && CreatininaMujeresMol() < 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                if (CreatininaMujeresMol() >= 45.0 && CreatininaMujeresMol() < 60.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                if (CreatininaMujeresMol() >= 30.0 && CreatininaMujeresMol() < 45.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                if (CreatininaMujeresMol() >= 15.0 && CreatininaMujeresMol() < 30.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                if (CreatininaMujeresMol() < 15.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                            }
                        }

                        // This is the mg/dl-with-pounds pair. The weight field is taken as pounds
                        // and converted to kilograms inside the formula methods.
                        if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl") && kgLb.getText().toString().equalsIgnoreCase(getResources().getString(R.string.lb))) {

                            if (masculino.isChecked()) {

                                // Example: age 60, 154 lb and 1.0 mg/dl give 154/2.20462 = 69.853
                                // kg. Then 80*69.853/72 = 77.61, which is irc2.
                                if (CreatininaHombresMgLb() >= 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                if (CreatininaHombresMgLb() >= 60.0 && CreatininaHombresMgLb() < 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb() + " ml/min/1.73m2\n" +
                                            getResources().getString(R.string.irc2));
                                if (CreatininaHombresMgLb() >= 45.0 && CreatininaHombresMgLb() < 60.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                if (CreatininaHombresMgLb() >= 30.0 && CreatininaHombresMgLb() < 45.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                if (CreatininaHombresMgLb() >= 15.0 && CreatininaHombresMgLb() < 30.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                if (CreatininaHombresMgLb() < 15.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                            }
                            if (femenino.isChecked()) {

                                // With the same inputs, 77.615 * 0.85 = 65.97 for the female
                                // figure.
                                if (CreatininaMujeresMgLb() >= 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                if (CreatininaMujeresMgLb() >= 60.0 && CreatininaMujeresMgLb() < 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                if (CreatininaMujeresMgLb() >= 45.0 && CreatininaMujeresMgLb() < 60.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                if (CreatininaMujeresMgLb() >= 30.0 && CreatininaMujeresMgLb() < 45.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                if (CreatininaMujeresMgLb() >= 15.0 && CreatininaMujeresMgLb() < 30.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                if (CreatininaMujeresMgLb() < 15.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb()
                                            + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                            }
                        }

                        // This is the µmol/L-with-pounds pair. The pound conversion and the 1.23
                        // or 1.04 scaling are both applied.
                        if (mgMol.getText().toString().equalsIgnoreCase("\u00B5" + "mol/L") && kgLb.getText().toString().equalsIgnoreCase(getResources().getString(R.string.lb))) {

                            if (masculino.isChecked()) {

                                // Example: age 60, 154 lb and 88 µmol/L give 69.853*80/88 =
                                // 63.503. Multiplied by 1.23 this is 78.11, which is irc2.
                                if (CreatininaHombresMolLb() >= 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                if (CreatininaHombresMolLb() >= 60.0 && CreatininaHombresMolLb() < 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                if (CreatininaHombresMolLb() >= 45.0 && CreatininaHombresMolLb() < 60.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                if (CreatininaHombresMolLb() >= 30.0 && CreatininaHombresMolLb() < 45.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                if (CreatininaHombresMolLb() >= 15.0 && CreatininaHombresMolLb() < 30.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                if (CreatininaHombresMolLb() < 15.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                            }
                            if (femenino.isChecked()) {
                                // With the same inputs, 63.503 * 1.04 = 66.04 for the female
                                // figure.
                                if (CreatininaMujeresMolLb() >= 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                if (CreatininaMujeresMolLb() >= 60.0 && CreatininaMujeresMolLb() < 90.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                if (CreatininaMujeresMolLb() >= 45.0 && CreatininaMujeresMolLb() < 60.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                if (CreatininaMujeresMolLb() >= 30.0 && CreatininaMujeresMolLb() < 45.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                if (CreatininaMujeresMolLb() >= 15.0 && CreatininaMujeresMolLb() < 30.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                if (CreatininaMujeresMolLb() < 15.0)
                                    dialogo("Cockroft Gault", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() +
                                            " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as a lone ".", gets the same message
                    // as an empty field.
                    Toast.makeText(getActivity(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                }
                // The scroll is posted to the view's queue rather than run directly, so it happens
                // after pending layout. It runs on the success path and on both error paths.
                scroll.post(new Runnable() {
                    public void run() {
                        scroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                // The keyboard is closed after every tap, whether or not a result was shown.
                closekeyboard();
            }
        });

        return v;
    }


    /**
     * Returns ((140 - age) * weight) / (72 * creatinine), with the fields parsed on every call. It
     * throws NumberFormatException on unparsable text, and the calculate handler catches this. A
     * creatinine of 0 makes the quotient Infinity, which Math.round turns into Long.MAX_VALUE, so
     * about 9.22E16 is returned.
     */
    public double CreatininaHombres() {

        double edad = Double.parseDouble(this.edad.getText().toString().trim());
        double peso = Double.parseDouble(this.peso.getText().toString().trim());
        double creat = Double.parseDouble(this.creatinina.getText().toString().trim());
        aclaramientoHombres = ((140 - edad) * peso) / (72 * creat);
        // Math.round returns a long, which is cast to double before dividing by 100 so the
        // fraction survives. Example: 78.2727 * 100 = 7827.27, which rounds to 7827 and becomes
        // 78.27.
        return (double) Math.round(aclaramientoHombres * 100) / 100;
    }

    /**
     * Variant for creatinine in µmol/L. There is no 72 in the divisor; the plain quotient is
     * multiplied by 1.23 instead.
     */
    public double CreatininaHombresMgMol() {
        double edad = Double.parseDouble(this.edad.getText().toString().trim());
        double peso = Double.parseDouble(this.peso.getText().toString().trim());
        double creat = Double.parseDouble(this.creatinina.getText().toString().trim());
        aclaramientoHombres = peso * (140 - edad) / creat;
        aclaramientoHombresMol = aclaramientoHombres * 1.23;
        return (double) Math.round(aclaramientoHombresMol * 100) / 100;
    }

    /**
     * Same quotient as the male mg/dl form, multiplied by 0.85. The unscaled value is stored in
     * aclaramientoMujeres and the scaled one in aclaramientoMujeresFinal.
     */
    public double CreatininaMujeres() {

        double edad = Double.parseDouble(this.edad.getText().toString().trim());
        double peso = Double.parseDouble(this.peso.getText().toString().trim());
        double creat = Double.parseDouble(this.creatinina.getText().toString().trim());
        aclaramientoMujeres = ((140 - edad) * peso) / (72 * creat);
        aclaramientoMujeresFinal = aclaramientoMujeres * 0.85;
        return (double) Math.round(aclaramientoMujeresFinal * 100) / 100;
    }

    /**
     * Variant for creatinine in µmol/L with no 72 divisor. It uses the factor 1.04 where the male
     * version uses 1.23.
     */
    public double CreatininaMujeresMol() {
        double edad = Double.parseDouble(this.edad.getText().toString().trim());
        double peso = Double.parseDouble(this.peso.getText().toString().trim());
        double creat = Double.parseDouble(this.creatinina.getText().toString().trim());
        aclaramientoMujeres = peso * (140 - edad) / creat;
        aclaramientoMujeresMol = aclaramientoMujeres * 1.04;
        return (double) Math.round(aclaramientoMujeresMol * 100) / 100;
    }

    /**
     * Dividing by 2.20462 turns the pound entry into kilograms before the mg/dl formula runs, so
     * 154 lb enters as about 69.85 kg.
     */
    public double CreatininaHombresMgLb() {

        double edad = Double.parseDouble(this.edad.getText().toString().trim());
        double peso = Double.parseDouble(this.peso.getText().toString().trim());
        double pesoLb = peso / 2.20462;
        double creat = Double.parseDouble(this.creatinina.getText().toString().trim());
        aclaramientoHombres = ((140 - edad) * pesoLb) / (72 * creat);
        return (double) Math.round(aclaramientoHombres * 100) / 100;
    }

    /**
     * Pound entry converted to kilograms, then the mg/dl formula with the 0.85 factor applied
     * before rounding.
     */
    public double CreatininaMujeresMgLb() {

        double edad = Double.parseDouble(this.edad.getText().toString().trim());
        double peso = Double.parseDouble(this.peso.getText().toString().trim());
        double pesoLb = peso / 2.20462;
        double creat = Double.parseDouble(this.creatinina.getText().toString().trim());
        aclaramientoMujeres = ((140 - edad) * pesoLb) / (72 * creat);
        aclaramientoMujeresFinal = aclaramientoMujeres * 0.85;
        return (double) Math.round(aclaramientoMujeresFinal * 100) / 100;
    }

    /**
     * Pound entry converted to kilograms, then the µmol/L quotient multiplied by 1.23.
     */
    public double CreatininaHombresMolLb() {
        double edad = Double.parseDouble(this.edad.getText().toString().trim());
        double peso = Double.parseDouble(this.peso.getText().toString().trim());
        double pesoLb = peso / 2.20462;
        double creat = Double.parseDouble(this.creatinina.getText().toString().trim());
        aclaramientoHombres = pesoLb * (140 - edad) / creat;
        aclaramientoHombresMol = aclaramientoHombres * 1.23;
        return (double) Math.round(aclaramientoHombresMol * 100) / 100;
    }

    /**
     * Pound entry converted to kilograms, then the µmol/L quotient multiplied by 1.04.
     */
    public double CreatininaMujeresMolLb() {
        double edad = Double.parseDouble(this.edad.getText().toString().trim());
        double peso = Double.parseDouble(this.peso.getText().toString().trim());
        double pesoLb = peso / 2.20462;
        double creat = Double.parseDouble(this.creatinina.getText().toString().trim());
        aclaramientoMujeres = pesoLb * (140 - edad) / creat;
        aclaramientoMujeresMol = aclaramientoMujeres * 1.04;
        return (double) Math.round(aclaramientoMujeresMol * 100) / 100;
    }

    /**
     * Hides the soft keyboard using the window token of whichever view in the activity has focus.
     * When nothing has focus there is no token to pass, so it does nothing. getActivity() returns
     * null once the fragment is detached; here it is called from a click, while the fragment is
     * attached.
     */
    private void closekeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds a dialog with the custom theme, wraps the title in a colored font tag, and parses
     * both title and message as HTML, so tags inside resource strings are rendered.
     * requireContext() throws IllegalStateException if the fragment is not attached.
     */
    public void dialogo(String titulo, String Mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomDialogTheme);
        builder.setTitle(Html.fromHtml("<font color='#D81B60'>" + titulo + "</font>"));
        builder.setMessage(Html.fromHtml(Mensaje));
        // The listener is empty because a positive button already dismisses the dialog by default.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        // show() creates and displays a new dialog on every call.
        builder.show();
    }
}
