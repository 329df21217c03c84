/*
 * Computes an estimated filtration rate from an age and a serum creatinine value typed into two
 * fields. It picks the male or female form from the checked sex button, and the unit from the text
 * of a toggle button. The calculate button's listener validates input, then calls one of four
 * calculation methods. Each of those re-reads and parses the fields on every call and returns the
 * rate rounded to two decimals. The listener compares that rate against fixed bands and passes the
 * matching stage text to dialogo, which shows it in an alert; afterwards the view scrolls to the
 * bottom and the keyboard is hidden.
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
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

/**
 * All views are looked up in onCreateView, and the calculation methods read the edad and
 * creatinina fields directly, so they can only run after the view has been inflated.
 */
public class Fragment_MayoQ extends Fragment {

    EditText edad, creatinina;
    /**
     * aclaramientoHombres and aclaramientoMujeresFinal keep the last unrounded male and female
     * rate; each calculation call overwrites its field before rounding.
     */
    double aclaramientoHombres,aclaramientoMujeresFinal,aclaramientoMujeres;
    /**
     * Which of these is checked picks the formula; the female form subtracts 0.205 inside the
     * exponent.
     */
    MaterialButton masculino,femenino;
    TextView titulo;
    ScrollView scroll;
    Button calcular;
    TextView resultado;
    RadioButton negro;

    /**
     * Used only for the debug log line in onCreateView.
     */
    private static final String TAG = "--->Native Ad";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__mayo_q, container, false);

        Log.d(TAG, "Native Ad Project runs");

        edad = view.findViewById(R.id.espacio1);
        creatinina = view.findViewById(R.id.espacio2);
        titulo = (TextView) view.findViewById(R.id.titulo);

        // Tapping the title shows the formula text from resources in the same dialog used for
        // results.
        titulo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogo(getResources().getString(R.string.mayoQ),getResources().getString(R.string.formulaMayo));
            }
        });

        masculino = view.findViewById(R.id.masculino);
        femenino = (MaterialButton) view.findViewById(R.id.femenino);
        // The label of this button is the unit state: "Mg/dl" selects the mg/dl methods and
        // "µmol/L" the ones that divide by 88.4 first. Both comparisons ignore case, and a label
        // matching neither shows no result.
        final Button mgMol = (Button) view.findViewById(R.id.mgMol);


        // Each tap only flips the label between the two units; the entered number is not
        // converted, so the user must type it in the new unit.
        mgMol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl")){
                    mgMol.setText("\u00b5mol/L");
                } else {
                    mgMol.setText("Mg/dl");
                }
            }
        });


        // Results appear in dialogs, but the scroll view is still moved to the bottom after each
        // press.
        scroll = view.findViewById(R.id.myScroll);
        ((Button) view.findViewById(R.id.calcularmdrd)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only emptiness is checked here. A field holding just spaces passes, then
                    // trims to an empty string and makes parseDouble throw, which the catch below
                    // turns into the same toast.
                    if ((edad.getText().toString().length() == 0)||(creatinina.getText().toString().length() == 0)||
                            ((masculino.isChecked() == false)&&(femenino.isChecked() == false))
                    ){
                        Toast.makeText(getContext(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                    } else {
                        // mg/dl
                        if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl")){
                            if(masculino.isChecked()) {
                                // The six bands are disjoint and together cover every finite rate,
                                // so exactly one dialog appears; each test calls CreatininaHombres
                                // again, reparsing both fields each time. Example: age 50 and
                                // creatinine 1.0 mg/dl give exp(5.249 + 1.911 − 2.114 − 0.343) =
                                // exp(4.703) ≈ 110.28, which falls in the first band.
                                if (CreatininaHombres() >= 90.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc1));
                                }

                                if (CreatininaHombres() >= 60.0 && CreatininaHombres() < 90.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc2));
                                }

                                if (CreatininaHombres() >= 45.0 && CreatininaHombres() < 60.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc3a));
                                }

                                if (CreatininaHombres() >= 30.0 && CreatininaHombres() < 45.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc3b));
                                }

                                if (CreatininaHombres() >= 15.0 && CreatininaHombres() < 30.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc4));
                                }

                                if (CreatininaHombres() < 15.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc5));
                                }
                            }
                            // Same bands with the female value; the same inputs (age 50, 1.0
                            // mg/dl) give exp(4.498) ≈ 89.84, which lands in the 60 to 90 band
                            // rather than the top one.
                            if (femenino.isChecked()) {
                                if (CreatininaMujeres() >= 90.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc1));
                                }

                                if (CreatininaMujeres() >= 60.0 && CreatininaMujeres() < 90.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc2));
                                }

                                if (CreatininaMujeres() >= 45.0 && CreatininaMujeres() < 60.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc3a));
                                }

                                if (CreatininaMujeres() >= 30.0 && CreatininaMujeres() < 45.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc3b));
                                }

                                if (CreatininaMujeres() >= 15.0 && CreatininaMujeres() < 30.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc4));
                                }

                                if (CreatininaMujeres() < 15.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc5));
                                }
                            }
                        }
                        // µmol/L
                        if (mgMol.getText().toString().equalsIgnoreCase("\u00b5mol/L")){
                            // Mirrors the mg/dl branch but uses the methods that convert the input
                            // first, so 88.4 µmol/L gives the same result as 1.0 mg/dl.
                            if(masculino.isChecked()) {
                                if (CreatininaHombresMol() >= 90.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc1));
                                }

                                if (CreatininaHombresMol() >= 60.0 && CreatininaHombresMol() < 90.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc2));
                                }

                                if (CreatininaHombresMol() >= 45.0 && CreatininaHombresMol() < 60.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc3a));
                                }

                                if (CreatininaHombresMol() >= 30.0 && CreatininaHombresMol() < 45.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc3b));
                                }

                                if (CreatininaHombresMol() >= 15.0 && CreatininaHombresMol() < 30.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc4));
                                }

                                if (CreatininaHombresMol() < 15.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc5));
                                }
                            }
                            if (femenino.isChecked()) {
                                if (CreatininaMujeresMol() >= 90.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc1));
                                }

                                if (CreatininaMujeresMol() >= 60.0 && CreatininaMujeresMol() < 90.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc2));
                                }

                                if (CreatininaMujeresMol() >= 45.0 && CreatininaMujeresMol() < 60.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc3a));
                                }

                                if (CreatininaMujeresMol() >= 30.0 && CreatininaMujeresMol() < 45.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc3b));
                                }

                                if (CreatininaMujeresMol() >= 15.0 && CreatininaMujeresMol() < 30.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc4));
                                }

                                if (CreatininaMujeresMol() < 15.0) {
                                    dialogo("Mayo Quadratic",getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol()+ " ml/min/1.73m2\n"+getResources().getString(R.string.irc5));
                                }
                            }
                        }
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as a lone ".", gets the same message
                    // as an empty field.
                    Toast.makeText(getContext(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                }

                // Posting queues the scroll to run on the UI thread after the current click
                // handling finishes, rather than inside it.
                scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll.fullScroll(View.FOCUS_DOWN);
                    }
                });
                // Runs on every press, including when the input was rejected with a toast.
                closekeyboard();
            }
        });

        return view;
    }

    /**
     * Male rate from mg/dl input: exp(5.249/Scr + 1.911 − 2.114/Scr² − 0.00686·age), with Scr
     * clamped to at least 0.8. Unparsable text throws NumberFormatException, which the click
     * listener catches.
     */
    public double CreatininaHombres(){
        // Trimming tolerates leading or trailing spaces, but a decimal comma such as "1,2" still
        // makes parseDouble throw.
        double edadValor = Double.parseDouble(edad.getText().toString().trim());
        double creatininaValor = Double.parseDouble(creatinina.getText().toString().trim());
        // The formula takes a creatinine below 0.8 mg/dl as 0.8; lower values would make the
        // quadratic term collapse the rate.
        creatininaValor = Math.max(creatininaValor, 0.8);

        // Because of the clamp, a zero or negative creatinine is treated as 0.8 and never reaches
        // these divisions. At 0.8 the creatinine terms give 6.561 + 1.911 − 3.303 = 5.169 before
        // the age term.
        aclaramientoHombres = (Math.exp((5.249 / creatininaValor) + 1.911 - (2.114 / Math.pow(creatininaValor,2)) - (edadValor * 0.00686)));

        // Rounds to two decimals by scaling: 110.2839 × 100 = 11028.39, which rounds to 11028, and
        // dividing by 100 gives 110.28.
        double redondear = Math.round(aclaramientoHombres*100d);
        return redondear / 100;
    }

    /**
     * Same as CreatininaHombres except that the creatinine field holds µmol/L.
     */
    public double CreatininaHombresMol() {
        double edadValor = Double.parseDouble(edad.getText().toString().trim());
        // Dividing by 88.4 converts µmol/L to mg/dl before the clamp, so the 0.8 floor applies in
        // mg/dl; for example 176.8 µmol/L becomes 2.0.
        double creatininaValor = (Double.parseDouble(creatinina.getText().toString().trim()))/88.4;
        creatininaValor = Math.max(creatininaValor, 0.8);

        aclaramientoHombres = (Math.exp((5.249 / creatininaValor) + 1.911 - (2.114 / Math.pow(creatininaValor,2)) - (edadValor * 0.00686)));

        double redondear = Math.round(aclaramientoHombres*100d);
        return redondear / 100;
    }

    /**
     * Female rate from mg/dl input. It matches the male form except for the extra −0.205 in the
     * exponent, which scales the result by exp(−0.205) ≈ 0.815.
     */
    public double CreatininaMujeres() {
        double edadValor = Double.parseDouble(edad.getText().toString().trim());
        double creatininaValor = Double.parseDouble(creatinina.getText().toString().trim());
        creatininaValor = Math.max(creatininaValor, 0.8);

        aclaramientoMujeresFinal = (Math.exp((5.249 / creatininaValor) + 1.911 - (2.114 / Math.pow(creatininaValor,2)) - (edadValor * 0.00686) - 0.205));

        double redondear = Math.round(aclaramientoMujeresFinal*100d);
        return redondear / 100;
    }

    /**
     * Female rate from µmol/L input, converted by 88.4 and clamped like the others.
     */
    public double CreatininaMujeresMol() {
        double edadValor = Double.parseDouble(edad.getText().toString().trim());
        double creatininaValor = (Double.parseDouble(creatinina.getText().toString().trim()))/88.4;
        creatininaValor = Math.max(creatininaValor, 0.8);

        aclaramientoMujeresFinal = (Math.exp((5.249 / creatininaValor) + 1.911 - (2.114 / Math.pow(creatininaValor,2)) - (edadValor * 0.00686) - 0.205));

        double redondear = Math.round(aclaramientoMujeresFinal*100d);
        return redondear / 100;
    }

    /**
     * Shows the title and message in an alert with the app's dialog style. Both strings are parsed
     * as HTML, so any markup in the resource strings is rendered. requireContext throws
     * IllegalStateException if the fragment is not attached.
     */
    public void dialogo(String title, String mensaje) {
        AlertDialog.Builder alert = new AlertDialog.Builder(requireContext(), R.style.CustomDialogTheme);
        // Wraps the title in a font tag so it renders in the given color.
        alert.setTitle(Html.fromHtml("<font color='#D81B60'>" + title + "</font>"));
        alert.setMessage(Html.fromHtml(mensaje));
        // The empty listener still gives the dialog an OK button, and pressing it dismisses the
        // dialog.
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alert.show();
    }

    /**
     * Hides the soft keyboard using the window token of the view that currently has focus; if no
     * view has focus, nothing happens.
     */
    private void closekeyboard() {
        View view = this.getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
