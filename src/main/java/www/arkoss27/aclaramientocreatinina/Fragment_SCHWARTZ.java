/*
 * Computes a child's filtration rate as 0.413 × height in cm ÷ serum creatinine in mg/dl, rounds
 * it to two decimals and shows it in a dialog with a stage message picked from six bands. Two
 * buttons act as unit switches, and their label text is the only record of the chosen unit. The
 * calculate handler reads both labels to pick one of four methods, which first convert inches or
 * µmol/L as needed. Each method reads the two EditTexts directly, so the handler checks for empty
 * fields first and catches parse errors. After every press the view scrolls to the bottom and the
 * soft keyboard is hidden.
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

public class Fragment_SCHWARTZ extends Fragment {

    /**
     * The four calculation methods parse the text of these two fields on every call; no parsed
     * number is cached.
     */
    EditText altura, creatinina;
    /**
     * Each calculation call overwrites this with the unrounded rate before rounding, so it holds
     * the last value computed.
     */
    double aclaramientoNiños;
    Button calcular;
    TextView titulo,resultado;
    ScrollView scroll; //scrollear automaticamente
    /**
     * Only used to tag the debug log line written when the view is created.
     */
    private static final String TAG = "--->Native Ad";
    //inflate
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //Inflamos la vista a utilizar del código(es parecido al setContentView)
        View v = inflater.inflate(R.layout.fragment__s_c_h_w_a_r_t_z, container, false);
        Log.d(TAG, "Native Ad Project runs");
        // The handler below compares this label case-insensitively against "Mg/dl" and "µmol/L",
        // so these strings must match the ones the toggle writes.
        final Button mgMol = v.findViewById(R.id.mgMol);
        mgMol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String historicText = mgMol.getText().toString();
                // Any label other than "Mg/dl" becomes "Mg/dl" after one tap, so an unexpected
                // label is replaced on the first tap.
                if (historicText.equalsIgnoreCase("Mg/dl")) {
                    mgMol.setText("µmol/L");
                } else {
                    mgMol.setText("Mg/dl");
                }
            }
        });
        // Height unit switch that works the same way, between "Cm" and "In", and is read by the
        // handler the same way.
        final Button cmPulg = v.findViewById(R.id.cmPulg);
        cmPulg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String historicText = cmPulg.getText().toString();
                if (historicText.equalsIgnoreCase("Cm")) {
                    cmPulg.setText("In");
                } else {
                    cmPulg.setText("Cm");
                }
            }
        });

        altura = (EditText) v.findViewById(R.id.espacio1); //edit text altura: variable *altura*
        creatinina = v.findViewById(R.id.espacio2); //edit text creatinina: variable *creatinina*
        titulo = v.findViewById(R.id.titulo);
        // Shows the subtitle string as the dialog title and the formula string as the message, and
        // both are parsed as HTML by dialogo.
        titulo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sub = getResources().getString(R.string.subtituloSchwartz);
                String frm = getResources().getString(R.string.formulaSchwartz);
                dialogo(sub,frm);
            }
        });

        //crear el id para el customScroll:
        scroll = (ScrollView)v.findViewById(R.id.myScroll);

        //Boton en el que se le asocia el evento
        calcular = (Button) v.findViewById(R.id.calcularmdrd);
        calcular.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    // Only emptiness is checked here. Other text that does not parse, such as a
                    // lone "-", throws in Double.parseDouble inside the calculation methods and
                    // ends up in the catch below.
                    if (altura.getText().toString().length() == 0 || creatinina.getText().toString().length() == 0) {
                        Toast.makeText(getContext(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                    } else {

                        // Each of the four blocks matches one pair of unit labels. If a label is
                        // none of these strings, no block runs and no dialog appears, but the
                        // scroll and keyboard steps below still run.
                        if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl") && cmPulg.getText().toString().equalsIgnoreCase("Cm")) {
                            // The method recomputes on every call, so each comparison parses both
                            // fields again. The bands use the rounded value, so 89.996 becomes
                            // 90.0 and falls in this first band. A creatinine of 0 gives Infinity,
                            // which also lands here. If both fields are 0 the result is NaN, which
                            // fails every test, so no dialog appears.
                            if (CreatininaNiños() >= 90) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiños() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc1));
                            }

                            // Every lower bound is inclusive and every upper bound is exclusive
                            // (≥90, 60–90, 45–60, 30–45, 15–30, <15). The bands cover every number
                            // without overlap, so exactly one dialog appears for any non-NaN
                            // result, and negative results fall in the last band.
                            if (CreatininaNiños() >= 60.0 && CreatininaNiños() < 90.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiños() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc2));
                            }
                            if (CreatininaNiños() >= 45.0 && CreatininaNiños() < 60.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiños() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc3a));
                            }
                            if (CreatininaNiños() >= 30.0 && CreatininaNiños() < 45.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiños() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc3b));
                            }
                            if (CreatininaNiños() >= 15 && CreatininaNiños() < 30.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiños() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc4));
                            }
                            if (CreatininaNiños() < 15) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiños() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc5));
                            }
                        }

                        // Same bands as above, but creatinine is converted from µmol/L first.
                        if (mgMol.getText().toString().equalsIgnoreCase("µmol/L") && cmPulg.getText().toString().equalsIgnoreCase("Cm")) {
                            if (CreatininaNiñosMol() >= 90) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMol() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc1));
                            }

                            if (CreatininaNiñosMol() >= 60.0 && CreatininaNiñosMol() < 90.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMol() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc2));
                            }
                            if (CreatininaNiñosMol() >= 45.0 && CreatininaNiñosMol() < 60.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMol() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc3a));
                            }
                            if (CreatininaNiñosMol() >= 30.0 && CreatininaNiñosMol() < 45.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMol() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc3b));
                            }
                            if (CreatininaNiñosMol() >= 15 && CreatininaNiñosMol() < 30.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMol() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc4));
                            }
                            if (CreatininaNiñosMol() < 15) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMol() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc5));
                            }
                        }

                        // Same bands as above, but height is converted from inches first.
                        if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl") && cmPulg.getText().toString().equalsIgnoreCase("In")){
                            if (CreatininaNiñosPulg() >= 90) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc1));
                            }

                            if (CreatininaNiñosPulg() >= 60.0 && CreatininaNiñosPulg() < 90.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc2));
                            }
                            if (CreatininaNiñosPulg() >= 45.0 && CreatininaNiñosPulg() < 60.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc3a));
                            }
                            if (CreatininaNiñosPulg() >= 30.0 && CreatininaNiñosPulg() < 45.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc3b));
                            }
                            if (CreatininaNiñosPulg() >= 15 && CreatininaNiñosPulg() < 30.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc4));
                            }
                            if (CreatininaNiñosPulg() < 15) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc5));
                            }
                        }

                        // Same bands as above, with both the creatinine and the height converted.
                        if (mgMol.getText().toString().equalsIgnoreCase("µmol/L") && cmPulg.getText().toString().equalsIgnoreCase("In")){
                            if (CreatininaNiñosMolPulg() >= 90) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMolPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc1));
                            }

                            if (CreatininaNiñosMolPulg() >= 60.0 && CreatininaNiñosMolPulg() < 90.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMolPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc2));
                            }
                            if (CreatininaNiñosMolPulg() >= 45.0 && CreatininaNiñosMolPulg() < 60.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMolPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc3a));
                            }
                            if (CreatininaNiñosMolPulg() >= 30.0 && CreatininaNiñosMolPulg() < 45.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMolPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc3b));
                            }
                            if (CreatininaNiñosMolPulg() >= 15 && CreatininaNiñosMolPulg() < 30.0) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMolPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc4));
                            }
                            if (CreatininaNiñosMolPulg() < 15) {
                                dialogo("Schwartz", getResources().getString(R.string.tasaFiltracion) + CreatininaNiñosMolPulg() + " ml/min/1.73m2" + "\n" + getResources().getString(R.string.irc5));
                            }
                        }

                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as a lone ".", gets the same message
                    // as an empty field.
                    Toast.makeText(getContext(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                }
                // The post runs the scroll on the UI thread after this click handler returns,
                // rather than while the handler is still running.
                scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        //al final de realizar todos los pasos , este ejecutará una orden.
                        scroll.fullScroll(ScrollView.FOCUS_DOWN); //view.focus_down ve hasta abajo del scroll
                    }
                });
                // This runs after both the success path and the error toasts.
                closekeyboard();
            }
        });

        return v;
    }

    /**
     * Worked example: 120 cm and 0.5 mg/dl give 120 × 0.413 = 49.56, and 49.56 ÷ 0.5 = 99.12.
     */
    public double CreatininaNiños() {
        double crea = Double.parseDouble(altura.getText().toString()) * 0.413;
        // Double division by zero does not throw: a creatinine of 0 gives Infinity, or NaN when
        // the numerator is also 0.
        aclaramientoNiños = crea / Double.parseDouble(creatinina.getText().toString());

        //Redondear
        double redondeo = Math.round(aclaramientoNiños * 100.00);
        // Math.round returns the long nearest to value × 100, and dividing by 100 gives two
        // decimals. For example, 99.125 becomes 9912.5, then 9913, then 99.13, because halves
        // round up.
        redondeo = redondeo / 100;

        return redondeo;
    }
    /**
     * Dividing µmol/L by 88.4 gives mg/dl. For example, 44.2 µmol/L becomes 0.5 mg/dl, which gives
     * 99.12 for a height of 120 cm.
     */
    public double CreatininaNiñosMol() {
        double crea = Double.parseDouble(altura.getText().toString()) * 0.413;
        aclaramientoNiños = crea / (Double.parseDouble(creatinina.getText().toString())/88.4); //de UMol a mg/dl

        //Redondear
        double redondeo = Math.round(aclaramientoNiños * 100.00);
        redondeo = redondeo / 100;

        return redondeo;
    }
    /**
     * Dividing inches by 0.393701 gives cm. For example, 47 in is about 119.38 cm, which × 0.413
     * is about 49.30, and ÷ 0.5 mg/dl gives 98.61.
     */
    public double CreatininaNiñosPulg() {
        double crea = Double.parseDouble(altura.getText().toString())/0.393701 * 0.413; //de pulgadas a cm
        aclaramientoNiños = crea / Double.parseDouble(creatinina.getText().toString());

        //Redondear
        double redondeo = Math.round(aclaramientoNiños * 100.00);
        redondeo = redondeo / 100;

        return redondeo;
    }
    /**
     * Applies both conversions, to height and to creatinine, before the same formula and rounding.
     */
    public double CreatininaNiñosMolPulg() {
        double crea = Double.parseDouble(altura.getText().toString())/0.393701 * 0.413; //de pulgadas a cm
        aclaramientoNiños = crea / (Double.parseDouble(creatinina.getText().toString())/88.4); //de UMol a mg/dl

        //Redondear
        double redondeo = Math.round(aclaramientoNiños * 100.00);
        redondeo = redondeo / 100;

        return redondeo;
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached. The title is
     * wrapped in a font tag to set its colour, and the message is also parsed as HTML, so callers
     * must pass HTML-ready text.
     */
    public void dialogo(String titutoDialogo, String mensajeDialogo) {
        //esta linea crea el constructor del cuadro de dialogo
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomDialogTheme);

        builder.setTitle(Html.fromHtml("<font color='#D81B60'>" + titutoDialogo + "</font>"));
        //aqui se coloca el mensaje del cuadro de dialogo
        builder.setMessage(Html.fromHtml(mensajeDialogo));
        // The empty listener only adds an OK button, because AlertDialog dismisses itself after a
        // button click.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        //la siguiente linea crea y muestra el cuadro de dialogo especificado
        builder.show();
    }

    /**
     * Hides the soft keyboard using the window token of the view that has focus. Nothing happens
     * when no view has focus.
     */
    private void closekeyboard() {
        View view = getActivity().getCurrentFocus();
        //se verifica si hay alguna vista con el foco
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
