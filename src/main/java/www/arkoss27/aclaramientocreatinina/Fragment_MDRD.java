/*
 * Reads an age, a serum creatinine value, a sex choice and a race choice from the screen, computes
 * an MDRD estimate of glomerular filtration, and shows it in a dialog with the irc string resource
 * for its band. onCreateView looks up the views and wires three click listeners: the title opens a
 * dialog with the formula text, a unit button flips its own label between mg/dl and µmol/L, and
 * the calculate button validates the inputs and picks one of eight calculation methods by sex,
 * race and that label. Each calculation method reparses both fields itself, so the fields' current
 * text, not any stored number, drives every result. Results are rounded to two decimals before
 * they are compared against the band limits of 90, 60, 45, 30 and 15.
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
 * Holds its views in fields that are set in onCreateView, so the listeners and calculation methods
 * work only after the view has been created; calling a calculation method before then would
 * dereference null fields.
 */
public class Fragment_MDRD extends Fragment {

    /**
     * Age and creatinine inputs; every calculation call trims their text and parses it with
     * Double.parseDouble.
     */
    EditText edad, creatinina;

    /**
     * Unrounded result of the most recent male calculation, without the 1.210 factor; each male
     * method overwrites it.
     */
    double aclaramientoHombres;
    /**
     * Unrounded female result before the 0.742 factor; each female method overwrites it.
     */
    double aclaramientoMujeres;
    /**
     * Female result after the 0.742 factor but before any 1.210 factor and before rounding.
     */
    double aclaramientoMujeresFinal;

    TextView resultado, titulo;
    Button calcular;


    /**
     * Sex and race choices, read through isChecked; the calculate handler needs one button of each
     * pair checked before it computes anything.
     */
    MaterialButton masculino, femenino, negro, otro;

    /**
     * Scrolled to its bottom after every calculate click.
     */
    ScrollView scroll;

   private static final String TAG = "--->Native Ad";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment__mdrd, container, false);

        // Writes a fixed debug message under TAG each time the view is created.
        Log.d(TAG, "Native Ad Project runs");

        // These ids must exist in fragment__mdrd; otherwise findViewById returns null and the
        // first use of the field throws.
        edad = (EditText) v.findViewById(R.id.espacio1);

        creatinina = (EditText) v.findViewById(R.id.espacio2);

        titulo = (TextView) v.findViewById(R.id.titulo);
        titulo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the subtitle and formula resources in the same dialog that results use.
                dialogo(getResources().getString(R.string.subtituloMdrd), getResources().getString(R.string.formulaMdrd));

            }
        });

        // No cast is needed here because this findViewById is generic and infers MaterialButton
        // from the field type.
        masculino =v.findViewById(R.id.masculino);
        femenino =v.findViewById(R.id.femenino);

        negro = v.findViewById(R.id.negro);
        otro = v.findViewById(R.id.otro);

        scroll =v.findViewById(R.id.myScroll);

        // The label on this button is the only record of the chosen unit; the calculate handler
        // reads it back to choose between the mg/dl and the µmol/L methods. It is declared final
        // so the anonymous listeners can capture it.
        final Button mgMol=(Button) v.findViewById(R.id.mgMol);
        mgMol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current label on each click, so the toggle has no separate state to
                // keep in sync.
                String content= mgMol.getText().toString();

                // The comparison ignores case, so any casing of Mg/dl flips to µmol/L; any other
                // text, µmol/L included, resets the label to Mg/dl.
                if(content.equalsIgnoreCase("Mg/dl")){
                    mgMol.setText("\u00B5mol/L");

                }
                else{
                    mgMol.setText("Mg/dl");
                }

            }
        });

        ((Button) v.findViewById(R.id.calcularmdrd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The whole chain sits inside the try, so a field that does not parse stops it at
                // the first reparse, before any dialog is built.
                try {
                    // Checks the raw length, so a field holding only spaces passes here; its
                    // trimmed text is then empty, and the first parse throws into the catch below.
                    if(edad.getText().toString().length()==0||creatinina.getText().toString().length()==0){
                        Toast.makeText(getContext(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                    }
                    else if (masculino.isChecked()||femenino.isChecked()) {
                        // Reached only when a sex is chosen; if no race is chosen, the else below
                        // shows the toast.
                        if(negro.isChecked()||otro.isChecked()) {

                            // The label is compared ignoring case. If it matches neither this text
                            // nor µmol/L, neither block runs and no dialog appears, though the
                            // scroll and keyboard steps below still run.
                            if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl")) {
                                // The four sex and race pairs are tested with independent ifs, so
                                // if both buttons of a pair were checked, more than one block
                                // could run. Example: age 50, creatinine 1.0, male, otro gives 186
                                // / 1 / 50^0.203 ≈ 84.07; that fails the 90 test and matches the
                                // 60 to under 90 band, so irc2 is shown.
                                if (masculino.isChecked() && otro.isChecked()) {

                                    // The bands are tested in this order: 90 and up, 60 to under 90, 45
                                    // to under 60, 30 to under 45, 15 to under 30, and below 15. Each maps to its irc
                                    // string. Every test calls the method again, which reparses the
                                    // fields.
                                    if (CreatininaHombres() >= 90) {
                                        // The value is appended in the double's default string
                                        // form, so 84.07 prints as 84.07, while a whole value such
                                        // as 90.0 keeps its trailing .0.
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                    }

                                    // The lower limit is inclusive and the upper exclusive,
                                    // applied to the rounded value: exactly 60.0 lands here, while
                                    // 89.996 rounds to 90.0 and takes the band above.
                                    if (CreatininaHombres() >= 60 && CreatininaHombres() < 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));

                                    }

                                    if (CreatininaHombres() >= 45 && CreatininaHombres() < 60) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));

                                    }
                                    if (CreatininaHombres() >= 30 && CreatininaHombres() < 45) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));

                                    }
                                    if (CreatininaHombres() >= 15 && CreatininaHombres() < 30) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                    }

                                    // Also catches the 0.0 returned when a negative age or
                                    // creatinine makes Math.pow yield NaN, because Math.round(NaN)
                                    // is 0.
                                    if (CreatininaHombres() < 15) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                    }
                                }

                                // Same bands, applied to the value already multiplied by 0.742;
                                // with age 50 and creatinine 1.0 it is 84.066 × 0.742 ≈ 62.38, so
                                // irc2.
                                if (femenino.isChecked() && otro.isChecked()) {

                                    if (CreatininaMujeres() >= 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));

                                    }

                                    if (CreatininaMujeres() >= 60 && CreatininaMujeres() < 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));

                                    }

                                    if (CreatininaMujeres() >= 45 && CreatininaMujeres() < 60) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));

                                    }
                                    if (CreatininaMujeres() >= 30 && CreatininaMujeres() < 45) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                    }

                                    if (CreatininaMujeres() >= 15 && CreatininaMujeres() < 30) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                    }

                                    if (CreatininaMujeres() < 15) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                    }
                                }

                                // The 1.210 factor raises the example from 84.07 to about 101.72,
                                // moving it from the 60 to under 90 band into the 90 and up band.
                                if (masculino.isChecked() && negro.isChecked()) {

                                    if (CreatininaHombresMasNegro() >= 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));

                                    }

                                    if (CreatininaHombresMasNegro() >= 60 && CreatininaHombresMasNegro() < 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));


                                    }

                                    if (CreatininaHombresMasNegro() >= 45 && CreatininaHombresMasNegro() < 60) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));

                                    }
                                    if (CreatininaHombresMasNegro() >= 30 && CreatininaHombresMasNegro() < 45) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));


                                    }

                                    if (CreatininaHombresMasNegro() >= 15 && CreatininaHombresMasNegro() < 30) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));


                                    }
                                    if (CreatininaHombresMasNegro() < 15) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));

                                    }
                                }

                                // Both factors are applied before one rounding: 84.066 × 0.742 ×
                                // 1.210 ≈ 75.48, which falls in the irc2 band.
                                if (femenino.isChecked() && negro.isChecked()) {

                                    if (CreatininaMujeresMasNegro() >= 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));

                                    }

                                    if (CreatininaMujeresMasNegro() >= 60 && CreatininaMujeresMasNegro() < 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));

                                    }

                                    if (CreatininaMujeresMasNegro() >= 45 && CreatininaMujeresMasNegro() < 60) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));

                                    }
                                    if (CreatininaMujeresMasNegro() >= 30 && CreatininaMujeresMasNegro() < 45) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                    }

                                    if (CreatininaMujeresMasNegro() >= 15 && CreatininaMujeresMasNegro() < 30) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));

                                    }
                                    if (CreatininaMujeresMasNegro() < 15) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));

                                    }
                                }
                            }
                            // This is a separate if rather than an else, but the label cannot
                            // equal both texts, so only one family runs. The Mol methods divide
                            // creatinine by 88.4 first, so entering 88.4 here gives the same
                            // result as 1.0 under mg/dl.
                            if (mgMol.getText().toString().equalsIgnoreCase("\u00B5mol/L")) {

                                if (masculino.isChecked() && otro.isChecked()) {

                                    if (CreatininaHombresMol() >= 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                    }

                                    if (CreatininaHombresMol() >= 60 && CreatininaHombresMol() < 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                    }

                                    if (CreatininaHombresMol() >= 45 && CreatininaHombresMol() < 60) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                    }
                                    if (CreatininaHombresMol() >= 30 && CreatininaHombresMol() < 45) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                    }
                                    if (CreatininaHombresMol() >= 15 && CreatininaHombresMol() < 30) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                    }

                                    if (CreatininaHombresMol() < 15) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                    }
                                }

                                if (femenino.isChecked() && otro.isChecked()) {

                                    if (CreatininaMujeresMol() >= 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));

                                    }

                                    if (CreatininaMujeresMol() >= 60 && CreatininaMujeresMol() < 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                    }

                                    if (CreatininaMujeresMol() >= 45 && CreatininaMujeresMol() < 60) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                    }
                                    if (CreatininaMujeresMol() >= 30 && CreatininaMujeresMol() < 45) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                    }
                                    if (CreatininaMujeresMol() >= 15 && CreatininaMujeresMol() < 30) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                    }

                                    if (CreatininaMujeresMol() < 15) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                    }
                                }

                                // With 88.4 µmol/L and age 50 this gives about 101.72, the same as
                                // the mg/dl male negro case.
                                if (masculino.isChecked() && negro.isChecked()) {

                                    if (CreatininaHombresMasNegroMol() >= 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));

                                    }

                                    if (CreatininaHombresMasNegroMol() >= 60 && CreatininaHombresMasNegroMol() < 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));

                                    }

                                    if (CreatininaHombresMasNegroMol() >= 45 && CreatininaHombresMasNegroMol() < 60) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));

                                    }
                                    if (CreatininaHombresMasNegroMol() >= 30 && CreatininaHombresMasNegroMol() < 45) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));

                                    }

                                    if (CreatininaHombresMasNegroMol() >= 15 && CreatininaHombresMasNegroMol() < 30) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));

                                    }
                                    if (CreatininaHombresMasNegroMol() < 15) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));

                                    }
                                }

                                if (femenino.isChecked() && negro.isChecked()) {

                                    if (CreatininaMujeresMasNegroMol() >= 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                    }

                                    if (CreatininaMujeresMasNegroMol() >= 60 && CreatininaMujeresMasNegroMol() < 90) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                    }

                                    if (CreatininaMujeresMasNegroMol() >= 45 && CreatininaMujeresMasNegroMol() < 60) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                    }
                                    if (CreatininaMujeresMasNegroMol() >= 30 && CreatininaMujeresMasNegroMol() < 45) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                    }

                                    if (CreatininaMujeresMasNegroMol() >= 15 && CreatininaMujeresMasNegroMol() < 30) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                    }
                                    if (CreatininaMujeresMasNegroMol() < 15) {
                                        dialogo("MDRD",
                                                getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                    }
                                }
                            }

                        }else{
                            // A sex is chosen but no race: the same toast as for empty fields.
                            Toast.makeText(getContext(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                        }

                    }else{
                        // No sex is chosen, whatever the race buttons hold.
                        Toast.makeText(getContext(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as a lone ".", gets the same message
                    // as an empty field.
                    Toast.makeText(getContext(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                }

                // post queues the scroll on the UI thread so that it runs once this handler has
                // returned. It runs on every click, including the toast paths.
                scroll.post(new Runnable() {

                    @Override
                    public void run() {
                        scroll.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });

                // Runs on every path as well, hiding the keyboard the input fields opened.
                closekeyboard();

            }
        });

        return v;
    }

    /**
     * Male, mg/dl: 186 × creatinine^-1.154 × age^-0.203, written as two divisions. With age 50 and
     * creatinine 1.0, 50^0.203 ≈ 2.2125 and 186 / 2.2125 ≈ 84.066. A creatinine or age of 0 makes
     * the quotient infinite; Math.round then returns Long.MAX_VALUE, and the method returns about
     * 9.22e16, which falls in the 90 and up band.
     */
    public double CreatininaHombres() {

        // Throws NumberFormatException on text that does not parse; the calculate handler catches
        // it.
        double e = Double.parseDouble(edad.getText().toString().trim());
        double c = Double.parseDouble(creatinina.getText().toString().trim());


        aclaramientoHombres = 186 / Math.pow(c, 1.154) / Math.pow(e, 0.203);

        // Scales up, rounds half up to a whole number and scales back, keeping two decimals:
        // 84.066 → 8406.6 → 8407 → 84.07.
        long tmp = Math.round(aclaramientoHombres * 100);

        return (double) tmp / 100;

    }

    /**
     * Same formula after dividing creatinine by 88.4, so an input of 88.4 becomes 1.0 and the
     * result matches the mg/dl method.
     */
    public double CreatininaHombresMol() {

        double e = Double.parseDouble(edad.getText().toString().trim());
        double c = Double.parseDouble(creatinina.getText().toString().trim());
        c=c/88.4;


        aclaramientoHombres = 186 / Math.pow(c, 1.154) / Math.pow(e, 0.203);

        long tmp = Math.round(aclaramientoHombres * 100);

        return (double) tmp / 100;
    }

    /**
     * The 1.210 factor is applied only inside the rounding, so aclaramientoHombres keeps the value
     * without it.
     */
    public double CreatininaHombresMasNegro() {

        double e = Double.parseDouble(edad.getText().toString().trim());
        double c = Double.parseDouble(creatinina.getText().toString().trim());
        double n = 1.210;

        aclaramientoHombres = 186 / Math.pow(c, 1.154) / Math.pow(e, 0.203);

        long tmp = Math.round(aclaramientoHombres * n * 100);

        return (double) tmp / 100;
    }

    /**
     * Combines the 88.4 division with the 1.210 factor; the factor multiplies the unrounded value
     * before the one rounding step.
     */
    public double CreatininaHombresMasNegroMol() {

        double e = Double.parseDouble(edad.getText().toString().trim());
        double c = Double.parseDouble(creatinina.getText().toString().trim());
        double n = 1.210;
        c=c/88.4;

        aclaramientoHombres = 186 / Math.pow(c, 1.154) / Math.pow(e, 0.203);

        long tmp = Math.round(aclaramientoHombres * n * 100);

        return (double) tmp / 100;
    }

    /**
     * Female, mg/dl: the male formula times 0.742, rounded once at the end: 84.066 × 0.742 ≈
     * 62.377 → 62.38.
     */
    public double CreatininaMujeres() {

        double e = Double.parseDouble(edad.getText().toString().trim());
        double c = Double.parseDouble(creatinina.getText().toString().trim());
        double m = 0.742;

        aclaramientoMujeres = 186 / Math.pow(c, 1.154) / Math.pow(e, 0.203);

        aclaramientoMujeresFinal = aclaramientoMujeres * m;

        long tmp = Math.round(aclaramientoMujeresFinal * 100);

        return (double) tmp / 100;
    }

    /**
     * Divides creatinine by 88.4 before applying the female formula.
     */
    public double CreatininaMujeresMol() {

        double e = Double.parseDouble(edad.getText().toString().trim());
        double c = Double.parseDouble(creatinina.getText().toString().trim());
        double m = 0.742;
        c=c/88.4;

        aclaramientoMujeres = 186 / Math.pow(c, 1.154) / Math.pow(e, 0.203);

        aclaramientoMujeresFinal = aclaramientoMujeres * m;

        long tmp = Math.round(aclaramientoMujeresFinal * 100);

        return (double) tmp / 100;
    }

    /**
     * Multiplies by 0.742 and then 1.210 before one rounding: 84.066 × 0.742 × 1.210 ≈ 75.476 →
     * 75.48. aclaramientoMujeresFinal keeps the value without 1.210.
     */
    public double CreatininaMujeresMasNegro() {

        double e = Double.parseDouble(edad.getText().toString().trim());
        double c = Double.parseDouble(creatinina.getText().toString().trim());
        double m = 0.742;
        double n = 1.210;

        aclaramientoMujeres = 186 / Math.pow(c, 1.154) / Math.pow(e, 0.203);

        aclaramientoMujeresFinal = aclaramientoMujeres * m;

        long tmp = Math.round(aclaramientoMujeresFinal * n * 100);

        return (double) tmp / 100;
    }

    /**
     * The µmol/L form of the method above: the 88.4 division, then both factors, then the
     * rounding.
     */
    public double CreatininaMujeresMasNegroMol() {

        double e = Double.parseDouble(edad.getText().toString().trim());
        double c = Double.parseDouble(creatinina.getText().toString().trim());
        double m = 0.742;
        double n = 1.210;
        c=c/88.4;

        aclaramientoMujeres = 186 / Math.pow(c, 1.154) / Math.pow(e, 0.203);

        aclaramientoMujeresFinal = aclaramientoMujeres * m;

        long tmp = Math.round(aclaramientoMujeresFinal * n * 100);

        return (double) tmp / 100;
    }

    /**
     * Each call builds and shows a new dialog. requireContext throws if the fragment is not
     * attached. The title is wrapped in a font tag to colour it, and the message is also parsed as
     * HTML, so markup in the string resources is rendered.
     */
    public void dialogo(String men, String mensaje) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(requireContext(), R.style.CustomDialogTheme);

        alert.setTitle(Html.fromHtml( "<font color='#D81B60'>" + men + "</font>"));
        alert.setMessage(Html.fromHtml(mensaje));

        // The listener does nothing; the AlertDialog button dismisses the dialog on its own.
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        alert.show();

    }

    /**
     * Hides the soft keyboard using the window token of whichever view has focus; with no focused
     * view there is no token to pass, so nothing is done.
     */
    private void closekeyboard() {
        View view = this.getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags of 0 leave HIDE_IMPLICIT_ONLY unset, so the keyboard is hidden even if it was
            // shown explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
