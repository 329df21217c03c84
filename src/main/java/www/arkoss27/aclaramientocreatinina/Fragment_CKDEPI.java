/*
 * Estimates glomerular filtration rate with the CKD-EPI equation from an age, a serum creatinine
 * reading, a sex and a race choice, and shows the value with a kidney disease stage in a dialog.
 * onCreateView inflates the layout, keeps the input widgets in fields and wires three click
 * handlers: the title opens a formula dialog, one button flips the creatinine unit label, and the
 * calculate button validates input and dispatches. The label text on that unit button is the only
 * unit state, and the calculate handler reads it to pick one of eight calculation methods. Each of
 * those methods parses the text fields again on every call, and each press ends by scrolling the
 * view to its bottom and hiding the keyboard.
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
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Holds the views found in onCreateView; the calculation methods read edad and creatinina
 * directly, so they can only run after the view has been created.
 */
public class Fragment_CKDEPI extends Fragment {

    /**
     * Age and creatinine inputs; every calculation method parses their trimmed text with
     * Double.parseDouble, so the fields' current contents, not a stored copy, decide each result.
     */
    EditText edad, creatinina;
    TextView resultado, titulo;
    Button calcular;
    ScrollView scroll;
    double aclaramientoHombres, aclaramientoMujeres, aclaramientoMujeresFinal;
    /**
     * The sex pair and the race pair; the calculate handler requires one button of each pair to be
     * checked and combines them into four cases.
     */
    MaterialButton masculino, femenino, negro, otro;
    MaterialButtonToggleGroup materialButtonToggleGroup1, materialButtonToggleGroup2;

    /**
     * Log tag used only by the debug line written when the view is inflated.
     */
    private static final String TAG = "--->Native Ad";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {



        // Inflated without attaching to the container, since the fragment framework adds the
        // returned view itself.
        View gpView =  inflater.inflate(R.layout.fragment__ckd_epi, container, false);

        materialButtonToggleGroup1 = gpView.findViewById(R.id.radioGroupepi);
        materialButtonToggleGroup2 = gpView.findViewById(R.id.radioGroup2epi);

        Log.d(TAG, "Native Ad Project runs");

        edad = gpView.findViewById(R.id.espacio1epi);
        creatinina = gpView.findViewById(R.id.espacio2epi);
        titulo = gpView.findViewById(R.id.titulo);
        // Tapping the title shows the formula text from resources in the same dialog helper used
        // for results.
        titulo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogo(getResources().getString(R.string.ckd),getResources().getString(R.string.formulaCkd));

            }
        });

        masculino = gpView.findViewById(R.id.masculinoepi);
        femenino = gpView.findViewById(R.id.femeninoepi);

        negro = gpView.findViewById(R.id.negroepi);
        otro = gpView.findViewById(R.id.otroepi);

        // Kept so the calculate handler can scroll to the bottom after each press.
        scroll = gpView.findViewById(R.id.myScroll);

        calcular = gpView.findViewById(R.id.calcularepi);

        // Local rather than a field; both listeners below capture it, and its visible text doubles
        // as the selected creatinine unit.
        Button mgMol = gpView.findViewById(R.id.mgMol);

        mgMol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comparison ignores case. Each tap swaps the label between the two unit
                // strings, and nothing is recalculated until calcular is pressed again.
                if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl")){
                    mgMol.setText("µmol/L");
                }else{
                    mgMol.setText("Mg/dl");
                }

            }
        });

        // On each press: validate, compute and show at most one result dialog, then scroll and
        // hide the keyboard. A parse error thrown inside a calculation method ends the dialog step
        // early but not the scroll and keyboard steps.
        calcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Shows the fill-in message when either text field is empty, when the first
                    // toggle group reports 0 as its checked id, or when a pair has neither button
                    // checked. Text that is present but not numeric passes this check and is
                    // caught by the NumberFormatException handler below, since parsing happens
                    // only inside the calculation methods.
                    if (edad.getText().toString().length() == 0 || creatinina.getText().toString().length() == 0 || materialButtonToggleGroup1.getCheckedButtonId() == 0
                     ||(!masculino.isChecked() && !femenino.isChecked()) || (!negro.isChecked() && !otro.isChecked())) {

                        Toast.makeText(getContext(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();

                    }else {


                        // The unit label picks the method family: this block uses creatinine as
                        // typed, and the µmol/L block below divides it by 88.4 first. Because the
                        // label holds one string at a time, at most one of the two blocks runs per
                        // click.
                        if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl")){

                            // Male with the non-black choice uses the base male constants. Each
                            // band test calls CreatininaHombres again and re-parses both fields,
                            // but the inputs do not change between calls, so every call returns
                            // the same value and at most one band's dialog opens. Example: age 50
                            // and 1.0 mg/dL give 87.37, which falls in the 60 to 90 band and shows
                            // irc2.
                            if (masculino.isChecked() && otro.isChecked()) {


                                if (CreatininaHombres() >= 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                // Each band runs up to the next one's lower limit, so every rounded
                                // result has a band. The message shows the rounded value followed by the unit
                                // ml/min/1.73m2.
                                if (CreatininaHombres() >= 60.00 && CreatininaHombres() < 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombres() >= 45.00 && CreatininaHombres() < 60.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombres() >= 30.00 && CreatininaHombres() < 45.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombres() >= 15.00 && CreatininaHombres() < 30.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombres() < 15.00){
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }

                            }


                            // Female with the non-black choice has the same six bands, thresholds
                            // and messages as the male block, computed by CreatininaMujeres.
                            if (femenino.isChecked() && otro.isChecked()) {


                                if (CreatininaMujeres() >= 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeres() >= 60.00 && CreatininaMujeres() < 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeres() >= 45.00 && CreatininaMujeres() < 60.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeres() >= 30.00 && CreatininaMujeres() < 45.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeres() >= 15.00 && CreatininaMujeres() < 30.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeres() < 15.00){
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeres()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }

                            }

                            // The race choice only swaps in a method with a larger leading
                            // constant, 163 instead of 141 for men. For the same inputs this
                            // result is about 16 percent higher and can move up a band: the 87.37
                            // example becomes 101.0 and shows irc1.
                            if (masculino.isChecked() && negro.isChecked()) {

                                if (CreatininaHombresMasNegro() >= 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMasNegro() >= 60.00 && CreatininaHombresMasNegro() < 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMasNegro() >= 45.00 && CreatininaHombresMasNegro() < 60.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMasNegro() >= 30.00 && CreatininaHombresMasNegro() < 45.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMasNegro() >= 15.00 && CreatininaHombresMasNegro() < 30.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMasNegro() < 15.00){
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }


                            }


                            // Female with the black choice uses CreatininaMujeresMasNegro, whose
                            // leading constant is 166 instead of 144.
                            if (femenino.isChecked() && negro.isChecked()) {

                                if (CreatininaMujeresMasNegro() >= 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMasNegro() >= 60.00 && CreatininaMujeresMasNegro() < 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMasNegro() >= 45.00 && CreatininaMujeresMasNegro() < 60.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMasNegro() >= 30.00 && CreatininaMujeresMasNegro() < 45.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMasNegro() >= 15.00 && CreatininaMujeresMasNegro() < 30.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMasNegro() < 15.00){
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegro()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }


                            }

                        }


                        // Mirrors the four sex and race cases above but calls the Mol methods,
                        // which convert the reading before applying the same equation; the bands
                        // and messages are identical.
                        if (mgMol.getText().toString().equalsIgnoreCase("µmol/L")){

                            // Example: 88.4 µmol/L becomes 1.0 after division, so a 50-year-old
                            // male gets the same 87.37 as in the mg/dL branch.
                            if (masculino.isChecked() && otro.isChecked()) {


                                if (CreatininaHombresMol() >= 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMol() >= 60.00 && CreatininaHombresMol() < 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMol() >= 45.00 && CreatininaHombresMol() < 60.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMol() >= 30.00 && CreatininaHombresMol() < 45.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMol() >= 15.00 && CreatininaHombresMol() < 30.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMol() < 15.00){
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }

                            }

                            if (femenino.isChecked() && otro.isChecked()) {


                                if (CreatininaMujeresMol() >= 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMol() >= 60.00 && CreatininaMujeresMol() < 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMol() >= 45.00 && CreatininaMujeresMol() < 60.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMol() >= 30.00 && CreatininaMujeresMol() < 45.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMol() >= 15.00 && CreatininaMujeresMol() < 30.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMol() < 15.00){
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }

                            }

                            // Black male in µmol/L, using the 163 constant after conversion.
                            if (masculino.isChecked() && negro.isChecked()) {

                                if (CreatininaHombresMasNegroMol() >= 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMasNegroMol() >= 60.00 && CreatininaHombresMasNegroMol() < 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMasNegroMol() >= 45.00 && CreatininaHombresMasNegroMol() < 60.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMasNegroMol() >= 30.00 && CreatininaHombresMasNegroMol() < 45.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMasNegroMol() >= 15.00 && CreatininaHombresMasNegroMol() < 30.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMasNegroMol() < 15.00){
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaHombresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }


                            }


                            // Black female in µmol/L, using the 166 constant after conversion.
                            if (femenino.isChecked() && negro.isChecked()) {

                                if (CreatininaMujeresMasNegroMol() >= 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMasNegroMol() >= 60.00 && CreatininaMujeresMasNegroMol() < 90.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMasNegroMol() >= 45.00 && CreatininaMujeresMasNegroMol() < 60.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMasNegroMol() >= 30.00 && CreatininaMujeresMasNegroMol() < 45.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMasNegroMol() >= 15.00 && CreatininaMujeresMasNegroMol() < 30.00) {
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMasNegroMol() < 15.00){
                                    dialogo("CKD EPI", getResources().getString(R.string.tasaFiltracion) + (CreatininaMujeresMasNegroMol()) + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }


                            }

                        }
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as a lone ".", gets the same message
                    // as an empty field.
                    Toast.makeText(getContext(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                }



               // Posting queues the scroll on the view's message queue, so it runs after this
               // click handler returns. FOCUS_DOWN moves to the bottom of the content.
               scroll.post(new Runnable() {
                   @Override
                   public void run() {
                       scroll.fullScroll(ScrollView.FOCUS_DOWN);
                   }
               });

               // Runs on every press, including when validation failed, so the keyboard is hidden
               // even while the fill-in toast shows.
               closekeyboard();
            };
        });
        return gpView;
    }

    /**
     * Male, non-black, mass units: a is the age in years and b the creatinine as typed. The result
     * is k·s^a divided by (b/c)^d when b is at most c, and divided by (b/c)^e otherwise. Both
     * candidates are computed and rounded, and the final comparison only picks which one to
     * return.
     */
    public double CreatininaHombres() {

        double a = Double.parseDouble(edad.getText().toString().trim());
        double b = Double.parseDouble(creatinina.getText().toString().trim());
        double c = 0.9;
        double d = 0.411;
        double e = 1.209;
        double s = 0.993;
        double k = 141;

        // The age factor shrinks as age grows: 0.993 raised to 50 is about 0.7038, so part1 is
        // about 99.24 for a 50-year-old.
        double part1 = (k * (Math.pow(s, a)));

        // part2 applies the low-creatinine exponent and part2b the high one. At b equal to c both
        // divisors are 1, so both give part1 and the switch at c has no jump.
        double part2 = (part1 / (Math.pow(b / c, d)));
        double part2b = (part1 / (Math.pow(b / c, e)));

        //rounded finalPart
        double x = Math.round(part2 * 100);
        // Example: part2b of 87.3704 times 100 rounds to 8737, and dividing back gives 87.37. This
        // two-decimal value is what the band tests compare and what the dialog prints.
        x = x / 100;
        double y = Math.round(part2b * 100);
        y = y / 100;

        // Example: 1.0 mg/dL is above 0.9, so y is returned: 99.24 divided by 1.1111^1.209, about
        // 1.1358, gives 87.37. With creatinine 0, b/c is 0, the divisor is 0 and part2 is
        // infinite; Math.round then returns Long.MAX_VALUE, so x is about 9.2e16 and lands in the
        // top band.
        if (b <= c)
            return x;
        return y;
    }

    /**
     * Same equation as CreatininaHombres with the typed value divided by 88.4 first, so c, d and e
     * keep their mass-unit meaning. The rounding and the b <= c switch act on the converted value.
     */
    public double CreatininaHombresMol() {

        double a = Double.parseDouble(edad.getText().toString().trim());
        // Example: 70.72 µmol/L divided by 88.4 gives 0.8, which is below c, so x is returned.
        double b = Double.parseDouble(creatinina.getText().toString().trim()) / 88.4;
        double c = 0.9;
        double d = 0.411;
        double e = 1.209;
        double s = 0.993;
        double k = 141;

        double part1 = (k * (Math.pow(s, a)));

        double part2 = (part1 / (Math.pow(b / c, d)));
        double part2b = (part1 / (Math.pow(b / c, e)));

        //rounded finalPart
        double x = Math.round(part2 * 100);
        x = x / 100;
        double y = Math.round(part2b * 100);
        y = y / 100;

        if (b <= c)
            return x;
        return y;
    }

    /**
     * Identical to CreatininaHombres except for the leading constant 163. Age 50 and 1.0 mg/dL
     * give 114.72 divided by 1.1358, which rounds to 101.0.
     */
    public double CreatininaHombresMasNegro() {

        double a = Double.parseDouble(edad.getText().toString().trim());
        double b = Double.parseDouble(creatinina.getText().toString().trim());
        double c = 0.9;
        double d = 0.411;
        double e = 1.209;
        double s = 0.993;
        double k = 163;

        double part1 = (k * (Math.pow(s, a)));

        double part2 = (part1 / (Math.pow(b / c, d)));
        double part2b = (part1 / (Math.pow(b / c, e)));

        //rounded finalPart
        double x = Math.round(part2 * 100);
        x = x / 100;
        double y = Math.round(part2b * 100);
        y = y / 100;

        if (b <= c)
            return x;
        return y;
    }


    /**
     * Combines the 88.4 division of CreatininaHombresMol with the 163 constant of
     * CreatininaHombresMasNegro.
     */
    public double CreatininaHombresMasNegroMol() {

        double a = Double.parseDouble(edad.getText().toString().trim());
        double b = Double.parseDouble(creatinina.getText().toString().trim())/ 88.4;
        double c = 0.9;
        double d = 0.411;
        double e = 1.209;
        double s = 0.993;
        double k = 163;

        double part1 = (k * (Math.pow(s, a)));

        double part2 = (part1 / (Math.pow(b / c, d)));
        double part2b = (part1 / (Math.pow(b / c, e)));

        //rounded finalPart
        double x = Math.round(part2 * 100);
        x = x / 100;
        double y = Math.round(part2b * 100);
        y = y / 100;

        if (b <= c)
            return x;
        return y;
    }

    /**
     * Female, non-black, mass units: threshold c is 0.7, the low-creatinine exponent d is 0.329
     * and k is 144, while e stays 1.209. Example: for age 50 and 1.0 mg/dL, part1 is 144·0.7038,
     * about 101.35. Since b/c is about 1.4286, above 1, the result is 101.35 divided by
     * 1.4286^1.209, about 65.85.
     */
    public double CreatininaMujeres() {

        double a = Double.parseDouble(edad.getText().toString().trim());
        double b = Double.parseDouble(creatinina.getText().toString().trim());
        double c = 0.7;
        double d = 0.329;
        double e = 1.209;
        double s = 0.993;
        double k = 144;

        double part1 = (k * (Math.pow(s, a)));

        double part2 = (part1 / (Math.pow(b / c, d)));
        double part2b = (part1 / (Math.pow(b / c, e)));

        //rounded finalPart
        double x = Math.round(part2 * 100);
        x = x / 100;
        double y = Math.round(part2b * 100);
        y = y / 100;

        // For women the switch happens at 0.7, so readings up to and including 0.7 return the
        // low-creatinine value x.
        if (b <= c)
            return x;
        return y;
    }


    /**
     * Female mass-unit constants applied to the reading after division by 88.4; 61.88 µmol/L
     * becomes 0.7, the switch point.
     */
    public double CreatininaMujeresMol() {

        double a = Double.parseDouble(edad.getText().toString().trim());
        double b = Double.parseDouble(creatinina.getText().toString().trim()) / 88.4;
        double c = 0.7;
        double d = 0.329;
        double e = 1.209;
        double s = 0.993;
        double k = 144;

        double part1 = (k * (Math.pow(s, a)));

        double part2 = (part1 / (Math.pow(b / c, d)));
        double part2b = (part1 / (Math.pow(b / c, e)));

        //rounded finalPart
        double x = Math.round(part2 * 100);
        x = x / 100;
        double y = Math.round(part2b * 100);
        y = y / 100;

        if (b <= c)
            return x;
        return y;
    }

    /**
     * Same as CreatininaMujeres except that k is 166; the age 50, 1.0 mg/dL example gives about
     * 75.91 instead of 65.85.
     */
    public double CreatininaMujeresMasNegro() {

        double a = Double.parseDouble(edad.getText().toString().trim());
        double b = Double.parseDouble(creatinina.getText().toString().trim());
        double c = 0.7;
        double d = 0.329;
        double e = 1.209;
        double s = 0.993;
        double k = 166;

        double part1 = (k * (Math.pow(s, a)));

        double part2 = (part1 / (Math.pow(b / c, d)));
        double part2b = (part1 / (Math.pow(b / c, e)));

        //rounded finalPart
        double x = Math.round(part2 * 100);
        x = x / 100;
        double y = Math.round(part2b * 100);
        y = y / 100;

        if (b <= c)
            return x;
        return y;
    }

    /**
     * Female black variant in µmol/L: the 88.4 division followed by the 166 constant.
     */
    public double CreatininaMujeresMasNegroMol() {

        double a = Double.parseDouble(edad.getText().toString().trim());
        double b = Double.parseDouble(creatinina.getText().toString().trim()) / 88.4;
        double c = 0.7;
        double d = 0.329;
        double e = 1.209;
        double s = 0.993;
        double k = 166;

        double part1 = (k * (Math.pow(s, a)));

        double part2 = (part1 / (Math.pow(b / c, d)));
        double part2b = (part1 / (Math.pow(b / c, e)));

        //rounded finalPart
        double x = Math.round(part2 * 100);
        x = x / 100;
        double y = Math.round(part2b * 100);
        y = y / 100;

        if (b <= c)
            return x;
        return y;
    }

    /**
     * Builds and shows a themed AlertDialog; every result and the formula text pass through here.
     * requireContext throws IllegalStateException if the fragment is not attached to a context.
     */
    public void dialogo(String titulo, String mensaje) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomDialogTheme);
        // The title is wrapped in a font tag and parsed with Html.fromHtml so it shows in the
        // given color. The message is parsed as HTML too, so markup inside the string resources is
        // rendered rather than shown as text.
        builder.setTitle(Html.fromHtml("<font color='#D81B60'>" + titulo + "</font>"));
        builder.setMessage(Html.fromHtml(mensaje));
        // The listener is empty because an AlertDialog button dismisses the dialog by itself after
        // the click.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Hides the soft keyboard for whichever view in the activity holds focus. With no focused view
     * there is no window token to pass, so nothing is done.
     */
    private void closekeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
