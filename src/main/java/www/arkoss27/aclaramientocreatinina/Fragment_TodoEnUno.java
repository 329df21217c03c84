package www.arkoss27.aclaramientocreatinina;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

/**
 * The view references live in package-private fields assigned in onCreateView, and the calculation
 * methods read those EditTexts at call time, so calling any of them before onCreateView has run
 * dereferences null fields.
 */
public class Fragment_TodoEnUno extends Fragment {
    /**
     * Tag for the single Log.d call in onCreateView; nothing else in the class uses it.
     */
    private static final String TAG = "--->Native Ad";
    /**
     * Declaración de variables
     */
    EditText edad;
    /**
     * Weight field; only the first-series methods read it, treating its number as kilograms or
     * pounds according to the kgLb label at the moment of the click.
     */
    EditText peso;
    /**
     * Creatinine field, read by every calculation method; its number counts as Mg/dl or µmol/L
     * according to the mgMol label, and a zero here produces a floating division by zero rather
     * than an exception.
     */
    EditText creatinina;
    /**
     * Sex choice, checked through MaterialButton.isChecked(); the calculate handler requires
     * masculino or femenino. If both were checked, the femenino blocks run after the masculino
     * ones and their putExtra calls replace the same keys.
     */
    MaterialButton masculino;
    MaterialButton femenino;
    /**
     * Group choice used only by the second and third series; one of negro or otro must be checked,
     * and with negro those methods apply a 1.21 factor (second series) or the constants 163 and
     * 166 (third series) in place of the otro values.
     */
    MaterialButton negro;
    MaterialButton otro;
    /**
     * Scroll container that the calculate handler moves to the bottom after every click, valid or
     * not.
     */
    ScrollView scroll;
    /**
     * Written as side effects by the first- and second-series methods, holding the unrounded value
     * before and after the sex or unit factor; each call overwrites them, so they reflect only the
     * most recently run method, and the third-series methods write none of them.
     */
    double aclaramientoHombres, aclaramientoMujeres, aclaramientoHombresMol, aclaramientoMujeresMol,
            aclaramientoMujeresFinal;

    /**
     * Inflates the layout, binds every view field and installs the three click listeners; nothing
     * is parsed or computed here, all arithmetic happens inside the calcular listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would attach it twice.
        final View view = inflater.inflate(R.layout.fragment__todo_en_uno, container, false);

        // Logged at debug level each time the fragment's view is created, which happens again
        // whenever the view is recreated.
        Log.d(TAG, "Native Ad Project runs");

        //inicia referenciando las editText y botones a tratar
        edad = (EditText) view.findViewById(R.id.espacio1);
        peso = (EditText) view.findViewById(R.id.espacio2);
        creatinina = (EditText) view.findViewById(R.id.espacio3);
        // The four choice buttons are cast to MaterialButton because the calculate handler relies
        // on its isChecked() to read which option is selected.
        masculino = (MaterialButton) view.findViewById(R.id.masculino);
        femenino = (MaterialButton) view.findViewById(R.id.femenino);
        negro = (MaterialButton) view.findViewById(R.id.negro);
        otro = (MaterialButton) view.findViewById(R.id.otro);
        scroll = (ScrollView) view.findViewById(R.id.myScroll);

        //referencia el boton mg/dl y el de mol/L, al hacer un click cambia de texto a su respectivo
        //para que el usuario este claro en el tipo de datos a ingresar
        final Button mgMol = (Button) view.findViewById(R.id.mgMol);
        //referencia el boton kg y el de lb, al hacer un click cambia de texto a su respectivo
        //para que el usuario este claro en el tipo de datos a ingresar
        final Button kgLb = (Button) view.findViewById(R.id.kgLb);
        //recibe la accion de mgMol al hacer click
        mgMol.setOnClickListener(new View.OnClickListener() {
            // Flips the creatinine unit label. The label text is the only record of the unit, and
            // the calcular handler compares it with the same two literals, so changing either
            // literal here needs the same change in every unit test there.
            @Override
            public void onClick(View view) {
                // Mg/dl in any letter case becomes µmol/L; every other text, not just µmol/L,
                // becomes Mg/dl, so an unexpected label is reset on the first click.
                if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl")) {
                    mgMol.setText("\u00B5mol/L");
                } else {
                    mgMol.setText("Mg/dl");
                }

            }
        });
        //recibe la accion de kgLb al hacer click
        kgLb.setOnClickListener(new View.OnClickListener() {
            // Flips the weight unit label between the kg and lb string resources; the calcular
            // handler compares against those same resources, so the resource text, not a literal,
            // defines the unit.
            @Override
            public void onClick(View v) {
                // Any label not equal to the kg resource, including an unexpected one, becomes kg
                // on the next click.
                if (kgLb.getText().toString().equalsIgnoreCase(getResources().getString(R.string.kg))) {
                    kgLb.setText(getResources().getString(R.string.lb));
                } else {
                    kgLb.setText(getResources().getString(R.string.kg));
                }
            }
        });
        //referencia el boton que realiza los calculos matematicos
        final Button calcular = (Button) view.findViewById(R.id.calcular);
        //recibe la accion del boton calcular al hacer click
        calcular.setOnClickListener(new View.OnClickListener() {
            // Runs the whole calculation in order: validate the inputs, choose a unit branch, put
            // up to three banded results into the Intent, start Respuesta, then scroll down and
            // hide the keyboard. Every band test calls the result method again, so each call
            // re-parses the fields and repeats the formula; the value is the same each time
            // because the fields do not change during the click. All parsing happens before
            // startActivity, so a parse failure anywhere means Respuesta is never started with
            // partial extras.
            @Override
            public void onClick(View v) {
                //comprobamos que todos los datos necesarios esten entregados por el usuario
                //para luego continuar con la accion del boton, de no ser asi llegaria al final
                //de este onClick, se mostraria un mensaje al usuario solicitando que complete
                //todos los datos y luego se cerraria el teclado
                try {
                    // Only emptiness is checked here; text such as a letter passes and then fails
                    // in Double.parseDouble, landing in the catch. Length is tested without trim,
                    // so a field of only spaces also passes, trims to an empty string, and throws
                    // NumberFormatException later. Both pairs of choice buttons must have a
                    // selection even though datos1 never uses the group choice.
                    if (edad.getText().toString().length() != 0 &&
                            peso.getText().toString().length() != 0 && creatinina.getText().toString().length() != 0 &&
                            (masculino.isChecked() || femenino.isChecked()) && (negro.isChecked() || otro.isChecked())) {
                        //creamos una intencion para poder enviar los datos a la subactividad
                        Intent i = new Intent(getContext(), Respuesta.class);
                        //estructuramos las condiciones para el MIG mol/L y el KG, solo se cumple una de estas condiciones
                        //las demas se obviaran
                        if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl") && kgLb.getText().toString().equalsIgnoreCase(getResources().getString(R.string.kg))) {
                            // Mg/dl with kg: datos1 comes from the (140 − age) × weight / (72 ×
                            // creatinine) methods. In none of the four unit branches does the
                            // negro/otro choice change datos1. The four branches exclude each
                            // other only while both labels hold one of their two known texts; if a
                            // label holds anything else, no datos1 extra is put at all.
                            if (masculino.isChecked()) {
                                // Six band tests on one value: ≥90 irc1, 60 up to 90 irc2, 45 up
                                // to 60 irc3a, 30 up to 45 irc3b, 15 up to 30 irc4, below 15 irc5.
                                // They are separate ifs, not else-if, but the ranges do not
                                // overlap and every method returns a rounded long divided by 100,
                                // which is always finite, so exactly one band puts the extra. The
                                // double is concatenated as is, so a whole value prints as 97.0,
                                // not 97.
                                if ((CreatininaHombres() >= 90)) {
                                    // Example: age 40, weight 70 kg, creatinine 1.0 gives 100 × 70
                                    // / 72 = 97.2222, rounded to 97.22, so datos1 is
                                    // tasaFiltracion followed by 97.22 ml/min/1.73m2, a newline
                                    // and irc1. Creatinine 0 makes the quotient infinite;
                                    // Math.round caps it at Long.MAX_VALUE, about 9.22E16 after
                                    // the division, which also lands here.
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                // Lower bounds are inclusive and upper bounds exclusive, so
                                // exactly 60.0 lands in irc2 and 59.99 in irc3a.
                                if (CreatininaHombres() >= 60 && CreatininaHombres() < 90) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombres() >= 45 && CreatininaHombres() < 60) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombres() >= 30 && CreatininaHombres() < 45) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombres() >= 15 && CreatininaHombres() < 30) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                // An age above 140 makes (140 − age) negative and the result lands
                                // here; age exactly 140 with creatinine 0 gives 0 / 0, a NaN that
                                // Math.round turns into 0, which lands here too.
                                if (CreatininaHombres() < 15) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            // Same bands on the value scaled by .85; the example above gives
                            // 97.2222 × .85 = 82.64, band irc2. Because this block runs after the
                            // masculino block, it would replace datos1 if both buttons were
                            // checked.
                            if (femenino.isChecked()) {
                                if ((CreatininaMujeres() >= 90)) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeres() >= 60 && CreatininaMujeres() < 90) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeres() >= 45 && CreatininaMujeres() < 60) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeres() >= 30 && CreatininaMujeres() < 45) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeres() >= 15 && CreatininaMujeres() < 30) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeres() < 15) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                        }
                        // µmol/L with kg: these methods divide by the raw creatinine with no 72
                        // and then scale by 1.23 for men or 1.04 for women, so the creatinine is
                        // never divided by 88.4 in this series. Example: age 40, 70 kg, 88.4
                        // µmol/L gives 7000 / 88.4 = 79.19, times 1.23 = 97.4, band irc1.
                        if (mgMol.getText().toString().equalsIgnoreCase("\u00B5mol/L") && kgLb.getText().toString().equalsIgnoreCase(getResources().getString(R.string.kg))) {
                            if (masculino.isChecked()) {
                                if ((CreatininaHombresMgMol() >= 90)) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMgMol() >= 60 && CreatininaHombresMgMol() < 90) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMgMol() >= 45 && CreatininaHombresMgMol() < 60) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMgMol() >= 30 && CreatininaHombresMgMol() < 45) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMgMol() >= 15 && CreatininaHombresMgMol() < 30) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMgMol() < 15) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            // Women in this branch use the 1.04 factor; the example above gives
                            // 79.1855 × 1.04 = 82.35, band irc2.
                            if (femenino.isChecked()) {
                                if ((CreatininaMujeresMol() >= 90)) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMol() >= 60 && CreatininaMujeresMol() < 90) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMol() >= 45 && CreatininaMujeresMol() < 60) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMol() >= 30 && CreatininaMujeresMol() < 45) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMol() >= 15 && CreatininaMujeresMol() < 30) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMol() < 15) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                        }
                        // Mg/dl with lb: the Lb methods divide the weight by 2.20462 and then
                        // apply the kg formula, so 154 lb becomes about 69.85 kg and, at age 40
                        // with creatinine 1.0, the result is 97.02, band irc1.
                        if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl") && kgLb.getText().toString().equalsIgnoreCase(getResources().getString(R.string.lb))) {
                            if (masculino.isChecked()) {
                                if ((CreatininaHombresMgLb() >= 90)) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMgLb() >= 60 && CreatininaHombresMgLb() < 90) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMgLb() >= 45 && CreatininaHombresMgLb() < 60) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMgLb() >= 30 && CreatininaHombresMgLb() < 45) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMgLb() >= 15 && CreatininaHombresMgLb() < 30) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMgLb() < 15) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            if (femenino.isChecked()) {
                                if ((CreatininaMujeresMgLb() >= 90)) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMgLb() >= 60 && CreatininaMujeresMgLb() < 90) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMgLb() >= 45 && CreatininaMujeresMgLb() < 60) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMgLb() >= 30 && CreatininaMujeresMgLb() < 45) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMgLb() >= 15 && CreatininaMujeresMgLb() < 30) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMgLb() < 15) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMgLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                        }
                        // µmol/L with lb: the pound conversion of the previous branch combined
                        // with the raw µmol/L division and the 1.23 or 1.04 factor of the µmol/L
                        // branch.
                        if (mgMol.getText().toString().equalsIgnoreCase("\u00B5mol/L") && kgLb.getText().toString().equalsIgnoreCase(getResources().getString(R.string.lb))) {
                            if (masculino.isChecked()) {
                                if ((CreatininaHombresMolLb() >= 90)) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMolLb() >= 60 && CreatininaHombresMolLb() < 90) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMolLb() >= 45 && CreatininaHombresMolLb() < 60) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMolLb() >= 30 && CreatininaHombresMolLb() < 45) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMolLb() >= 15 && CreatininaHombresMolLb() < 30) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMolLb() < 15) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            if (femenino.isChecked()) {
                                if ((CreatininaMujeresMolLb() >= 90)) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMolLb() >= 60 && CreatininaMujeresMolLb() < 90) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMolLb() >= 45 && CreatininaMujeresMolLb() < 60) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMolLb() >= 30 && CreatininaMujeresMolLb() < 45) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMolLb() >= 15 && CreatininaMujeresMolLb() < 30) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMolLb() < 15) {
                                    i.putExtra("datos1", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMolLb() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                        }
                        // Second series, stored under datos2. It depends only on creatinine, age,
                        // sex and the group choice, so the kgLb label is never consulted and the
                        // weight field is never read. One of the four sex/group blocks applies
                        // when one button of each pair is checked; with both of a pair checked,
                        // the later block's putExtra replaces the earlier one.
                        if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl")) {
                            if (masculino.isChecked() && otro.isChecked()) {
                                // Example: age 40, creatinine 1.0 Mg/dl gives 186 / 1.0^1.154 /
                                // 40^0.203 ≈ 186 / 2.1146 ≈ 87.96, band irc2. A zero creatinine or
                                // age makes a power zero and the quotient infinite, which rounds
                                // to about 9.22E16 and lands in irc1.
                                if ((CreatininaHombres2() >= 90)) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombres2() >= 60 && CreatininaHombres2() < 90) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombres2() >= 45 && CreatininaHombres2() < 60) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombres2() >= 30 && CreatininaHombres2() < 45) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombres2() >= 15 && CreatininaHombres2() < 30) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombres2() < 15) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            // Women: the same base value times .742; the example gives about 87.96
                            // × .742 ≈ 65.27, band irc2.
                            if (femenino.isChecked() && otro.isChecked()) {
                                if ((CreatininaMujeres2() >= 90)) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeres2() >= 60 && CreatininaMujeres2() < 90) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeres2() >= 45 && CreatininaMujeres2() < 60) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeres2() >= 30 && CreatininaMujeres2() < 45) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeres2() >= 15 && CreatininaMujeres2() < 30) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeres2() < 15) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            // With negro the base value is multiplied by 1.21 inside the rounding
                            // step; the example gives about 106.43, band irc1.
                            if (masculino.isChecked() && negro.isChecked()) {
                                if ((CreatininaHombresMasNegro2() >= 90)) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMasNegro2() >= 60 && CreatininaHombresMasNegro2() < 90) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMasNegro2() >= 45 && CreatininaHombresMasNegro2() < 60) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMasNegro2() >= 30 && CreatininaHombresMasNegro2() < 45) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMasNegro2() >= 15 && CreatininaHombresMasNegro2() < 30) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMasNegro2() < 15) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            // Women with negro get both factors, .742 and 1.21; the example gives
                            // about 65.27 × 1.21 ≈ 78.97, band irc2.
                            if (femenino.isChecked() && negro.isChecked()) {
                                if ((CreatininaMujeresMasNegro2() >= 90)) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMasNegro2() >= 60 && CreatininaMujeresMasNegro2() < 90) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMasNegro2() >= 45 && CreatininaMujeresMasNegro2() < 60) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMasNegro2() >= 30 && CreatininaMujeresMasNegro2() < 45) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMasNegro2() >= 15 && CreatininaMujeresMasNegro2() < 30) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMasNegro2() < 15) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                        }
                        // µmol/L form of the same four blocks: the Mol2 methods divide creatinine
                        // by 88.4 before the power, so 88.4 µmol/L produces exactly the results of
                        // 1.0 Mg/dl in the blocks above.
                        if (mgMol.getText().toString().equalsIgnoreCase("\u00B5mol/L")) {
                            if (masculino.isChecked() && otro.isChecked()) {
                                // Band tests identical to the Mg/dl blocks; only the method, and
                                // so the unit conversion, differs.
                                if ((CreatininaHombresMol2() >= 90)) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMol2() >= 60 && CreatininaHombresMol2() < 90) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMol2() >= 45 && CreatininaHombresMol2() < 60) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMol2() >= 30 && CreatininaHombresMol2() < 45) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMol2() >= 15 && CreatininaHombresMol2() < 30) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMol2() < 15) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            if (femenino.isChecked() && otro.isChecked()) {
                                if ((CreatininaMujeresMol2() >= 90)) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMol2() >= 60 && CreatininaMujeresMol2() < 90) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMol2() >= 45 && CreatininaMujeresMol2() < 60) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMol2() >= 30 && CreatininaMujeresMol2() < 45) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMol2() >= 15 && CreatininaMujeresMol2() < 30) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMol2() < 15) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            if (masculino.isChecked() && negro.isChecked()) {
                                if ((CreatininaHombresMasNegroMol2() >= 90)) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMasNegroMol2() >= 60 && CreatininaHombresMasNegroMol2() < 90) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMasNegroMol2() >= 45 && CreatininaHombresMasNegroMol2() < 60) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMasNegroMol2() >= 30 && CreatininaHombresMasNegroMol2() < 45) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMasNegroMol2() >= 15 && CreatininaHombresMasNegroMol2() < 30) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMasNegroMol2() < 15) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            if (femenino.isChecked() && negro.isChecked()) {
                                if ((CreatininaMujeresMasNegroMol2() >= 90)) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMasNegroMol2() >= 60 && CreatininaMujeresMasNegroMol2() < 90) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMasNegroMol2() >= 45 && CreatininaMujeresMasNegroMol2() < 60) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMasNegroMol2() >= 30 && CreatininaMujeresMasNegroMol2() < 45) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMasNegroMol2() >= 15 && CreatininaMujeresMasNegroMol2() < 30) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMasNegroMol2() < 15) {
                                    i.putExtra("datos2", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol2() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                        }
                        // Third series, stored under datos3; like datos2 it ignores the weight
                        // field and the kgLb label. Each method computes two candidates and
                        // returns the one whose exponent matches the side of the sex-specific
                        // creatinine threshold (.9 for men, .7 for women) the input falls on.
                        if (mgMol.getText().toString().equalsIgnoreCase("Mg/dl")) {
                            if (masculino.isChecked() && otro.isChecked()) {
                                // Example: age 40, creatinine 1.0 Mg/dl is above .9, so the 1.209
                                // exponent applies: 141 × .993^40 ≈ 106.46, divided by (1.0 /
                                // .9)^1.209 ≈ 1.136, gives about 93.73, band irc1.
                                if ((CreatininaHombres3() >= 90)) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombres3() >= 60 && CreatininaHombres3() < 90) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombres3() >= 45 && CreatininaHombres3() < 60) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombres3() >= 30 && CreatininaHombres3() < 45) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombres3() >= 15 && CreatininaHombres3() < 30) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombres3() < 15) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            // Women use 144 and the .7 threshold; creatinine 1.0 is above .7, so
                            // the example gives about 108.73 / (1.0 / .7)^1.209 ≈ 108.73 / 1.539 ≈
                            // 70.64, band irc2.
                            if (femenino.isChecked() && otro.isChecked()) {
                                if ((CreatininaMujeres3() >= 90)) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeres3() >= 60 && CreatininaMujeres3() < 90) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeres3() >= 45 && CreatininaMujeres3() < 60) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeres3() >= 30 && CreatininaMujeres3() < 45) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeres3() >= 15 && CreatininaMujeres3() < 30) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeres3() < 15) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeres3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            // With negro the constant becomes 163 for men and 166 for women; the
                            // men's example gives about 163 × .755 / 1.136 ≈ 108.35, band irc1.
                            if (masculino.isChecked() && negro.isChecked()) {
                                if ((CreatininaHombresMasNegro3() >= 90)) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMasNegro3() >= 60 && CreatininaHombresMasNegro3() < 90) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMasNegro3() >= 45 && CreatininaHombresMasNegro3() < 60) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMasNegro3() >= 30 && CreatininaHombresMasNegro3() < 45) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMasNegro3() >= 15 && CreatininaHombresMasNegro3() < 30) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMasNegro3() < 15) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            // The women's example with negro scales the 70.64 above by 166 / 144,
                            // about 81.43, band irc2.
                            if (femenino.isChecked() && negro.isChecked()) {
                                if ((CreatininaMujeresMasNegro3() >= 90)) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMasNegro3() >= 60 && CreatininaMujeresMasNegro3() < 90) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMasNegro3() >= 45 && CreatininaMujeresMasNegro3() < 60) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMasNegro3() >= 30 && CreatininaMujeresMasNegro3() < 45) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMasNegro3() >= 15 && CreatininaMujeresMasNegro3() < 30) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMasNegro3() < 15) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegro3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                        }
                        // µmol/L form of the third series: the Mol3 methods divide by 88.4 both in
                        // the powers and in the threshold test, so 70 µmol/L (about 0.79 after
                        // conversion) takes the .411 exponent for men.
                        if (mgMol.getText().toString().equalsIgnoreCase("\u00B5mol/L")) {
                            if (masculino.isChecked() && otro.isChecked()) {
                                if ((CreatininaHombresMol3() >= 90)) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMol3() >= 60 && CreatininaHombresMol3() < 90) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMol3() >= 45 && CreatininaHombresMol3() < 60) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMol3() >= 30 && CreatininaHombresMol3() < 45) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMol3() >= 15 && CreatininaHombresMol3() < 30) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMol3() < 15) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            if (femenino.isChecked() && otro.isChecked()) {
                                if ((CreatininaMujeresMol3() >= 90)) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMol3() >= 60 && CreatininaMujeresMol3() < 90) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMol3() >= 45 && CreatininaMujeresMol3() < 60) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMol3() >= 30 && CreatininaMujeresMol3() < 45) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMol3() >= 15 && CreatininaMujeresMol3() < 30) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMol3() < 15) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            if (masculino.isChecked() && negro.isChecked()) {
                                if ((CreatininaHombresMasNegroMol3() >= 90)) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaHombresMasNegroMol3() >= 60 && CreatininaHombresMasNegroMol3() < 90) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaHombresMasNegroMol3() >= 45 && CreatininaHombresMasNegroMol3() < 60) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaHombresMasNegroMol3() >= 30 && CreatininaHombresMasNegroMol3() < 45) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaHombresMasNegroMol3() >= 15 && CreatininaHombresMasNegroMol3() < 30) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaHombresMasNegroMol3() < 15) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaHombresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                            if (femenino.isChecked() && negro.isChecked()) {
                                if ((CreatininaMujeresMasNegroMol3() >= 90)) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc1));
                                }
                                if (CreatininaMujeresMasNegroMol3() >= 60 && CreatininaMujeresMasNegroMol3() < 90) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc2));
                                }
                                if (CreatininaMujeresMasNegroMol3() >= 45 && CreatininaMujeresMasNegroMol3() < 60) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3a));
                                }
                                if (CreatininaMujeresMasNegroMol3() >= 30 && CreatininaMujeresMasNegroMol3() < 45) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc3b));
                                }
                                if (CreatininaMujeresMasNegroMol3() >= 15 && CreatininaMujeresMasNegroMol3() < 30) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc4));
                                }
                                if (CreatininaMujeresMasNegroMol3() < 15) {
                                    i.putExtra("datos3", getResources().getString(R.string.tasaFiltracion) + CreatininaMujeresMasNegroMol3() + " ml/min/1.73m2\n" + getResources().getString(R.string.irc5));
                                }
                            }
                        }
                        //habiendo completado todas las condiciones posibles se dirige a la otra actividad
                        //con los datos enviados en la intencion
                        startActivity(i);

                    } else {
                        //mensaje al usuario
                        Toast.makeText(getActivity(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                    }
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as a lone ".", gets the same message
                    // as an empty field.
                    Toast.makeText(getActivity(), getResources().getString(R.string.debesCompletar), Toast.LENGTH_SHORT).show();
                }
                //esta porcion de codigo lleva el scroll activo hacia abajo
                scroll.post(new Runnable() {
                    // Posted rather than called directly so it runs on a later pass of the UI
                    // thread's queue, after pending layout; it runs on every click, whether the
                    // inputs were accepted, rejected or unparsable, and also after startActivity.
                    @Override
                    public void run() {
                        scroll.fullScroll(ScrollView.FOCUS_DOWN);

                    }
                });
                //cierra el teclado al usuario
                closekeyboard();
            }
        });
        // The inflated root is returned for the fragment to display; the listeners installed above
        // keep references to views inside it.
        return view;
    }//cierre del oncreate

    /**
     * Los siguientes metodos se encargan de hacer los calculos matematicos del ACT
     */
    public double CreatininaHombres() {
        // Reads age, weight and creatinine on each call and computes (140 − age) × weight / (72 ×
        // creatinine), with weight in kg and creatinine in Mg/dl. Throws NumberFormatException for
        // empty or non-numeric text, which the calcular handler catches. Example: age 40, 70 kg,
        // 1.0 gives 97.2222, returned as 97.22.
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        // The parentheses keep 72 × creatinine together as the divisor; without them the
        // expression would divide by 72 and then multiply by the creatinine.
        double resultado = (140 - edaddouble) * Double.parseDouble(peso.getText()
                .toString().trim()) / (72 * Double.parseDouble(creatinina.getText()
                .toString().trim()));
        aclaramientoHombres = resultado;
        // Math.round returns a long; storing it in a double makes aux / 100 a floating division,
        // which is what keeps two decimals: 9722.22 rounds to 9722 and becomes 97.22.
        double aux = Math.round(resultado * 100);
        return aux / 100;
    }

    /**
     * Men with µmol/L and kg: (140 − age) × weight divided by the raw creatinine, then × 1.23,
     * rounded once at the end. There is no 72 in the divisor and no 88.4 conversion.
     * aclaramientoHombres receives the value before the factor and aclaramientoHombresMol the
     * value after it; age 40, 70 kg, 88.4 gives 79.19 then 97.4.
     */
    public double CreatininaHombresMgMol() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (140 - edaddouble) * Double.parseDouble(peso.getText()
                .toString().trim()) / Double.parseDouble(creatinina.getText()
                .toString().trim());
        aclaramientoHombres = resultado;
        double resultadoMol = aclaramientoHombres * 1.23;
        aclaramientoHombresMol = resultadoMol;
        double aux = Math.round(resultadoMol * 100);
        return aux / 100;
    }

    /**
     * Women, Mg/dl and kg: the CreatininaHombres expression scaled by .85 before a single
     * rounding, so 97.2222 × .85 = 82.6389 becomes 82.64; scaling an already rounded men's value
     * could differ in the last digit.
     */
    public double CreatininaMujeres() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (140 - edaddouble) * Double.parseDouble(peso.getText()
                .toString().trim()) / (72 * Double.parseDouble(creatinina.getText()
                .toString().trim()));
        aclaramientoMujeres = resultado;
        double resultadoFemenino = aclaramientoMujeres * .85;
        aclaramientoMujeresFinal = resultadoFemenino;
        double aux = Math.round(aclaramientoMujeresFinal * 100);
        return aux / 100;
    }

    /**
     * Women, µmol/L and kg: the raw µmol/L division of CreatininaHombresMgMol scaled by 1.04
     * instead of 1.23; age 40, 70 kg, 88.4 gives 79.1855 × 1.04 = 82.35.
     */
    public double CreatininaMujeresMol() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (140 - edaddouble) * Double.parseDouble(peso.getText()
                .toString().trim()) / Double.parseDouble(creatinina.getText()
                .toString().trim());
        aclaramientoMujeres = resultado;
        double resultadoMol = aclaramientoMujeres * 1.04;
        aclaramientoMujeresMol = resultadoMol;
        double aux = Math.round(resultadoMol * 100);
        return aux / 100;
    }

    /**
     * Men, Mg/dl, weight typed in pounds: the weight is divided by 2.20462 first and the kg
     * formula then applies, so 154 lb becomes 69.853 and, at age 40 with creatinine 1.0, the
     * result is 97.02.
     */
    public double CreatininaHombresMgLb() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        // The pound conversion is parenthesized on its own so the division by 2.20462 applies to
        // the weight alone rather than to the whole product.
        double resultado = (140 - edaddouble) * (Double.parseDouble(peso.getText()
                .toString().trim()) / 2.20462) / (72 * Double.parseDouble(creatinina.getText()
                .toString().trim()));
        aclaramientoHombres = resultado;
        double aux = Math.round(resultado * 100);
        return aux / 100;
    }

    /**
     * Women, Mg/dl and pounds: the pound-converted formula of CreatininaHombresMgLb scaled by .85;
     * the example above gives 97.0185 × .85 ≈ 82.47.
     */
    public double CreatininaMujeresMgLb() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (140 - edaddouble) * (Double.parseDouble(peso.getText()
                .toString().trim()) / 2.20462) / (72 * Double.parseDouble(creatinina.getText()
                .toString().trim()));
        aclaramientoMujeres = resultado;
        double resultadoFemenino = aclaramientoMujeres * .85;
        aclaramientoMujeresFinal = resultadoFemenino;
        double aux = Math.round(aclaramientoMujeresFinal * 100);
        return aux / 100;
    }

    /**
     * Men, µmol/L and pounds: converted weight × (140 − age) divided by the raw creatinine, then ×
     * 1.23. The factor order differs from CreatininaHombresMgMol, but multiplication and division
     * run left to right, so the value matches up to floating rounding.
     */
    public double CreatininaHombresMolLb() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = ((Double.parseDouble(peso.getText()
                .toString().trim()) / 2.20462) * (140 - edaddouble) / Double.parseDouble(creatinina.getText()
                .toString().trim()));
        aclaramientoHombres = resultado;
        double resultadoMol = aclaramientoHombres * 1.23;
        aclaramientoHombresMol = resultadoMol;
        double aux = Math.round(resultadoMol * 100);
        return aux / 100;
    }

    /**
     * Women, µmol/L and pounds: CreatininaHombresMolLb with 1.04 in place of 1.23; both the pound
     * conversion and the factor precede the single rounding step.
     */
    public double CreatininaMujeresMolLb() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = ((Double.parseDouble(peso.getText()
                .toString().trim()) / 2.20462) * (140 - edaddouble) / Double.parseDouble(creatinina.getText()
                .toString().trim()));
        aclaramientoMujeres = resultado;
        double resultadoMol = aclaramientoMujeres * 1.04;
        aclaramientoMujeresMol = resultadoMol;
        double aux = Math.round(resultadoMol * 100);
        return aux / 100;
    }

    //-------------------------------------------------------------------------------//
    //estos metodos hacen los calculos de la segunda formula
    public double CreatininaHombres2() {
        // Second series, men, Mg/dl: 186 / creatinine^1.154 / age^0.203, rounded to two decimals;
        // weight is not read. Age 40 and creatinine 1.0 give about 87.96. A negative creatinine or
        // age raised to these fractional powers gives NaN, which Math.round turns into 0, so the
        // handler reports band irc5.
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        // Dividing by each power is the same as multiplying by creatinine^-1.154 and age^-0.203;
        // creatinine must stay inside Math.pow before any unit change, as the Mol variants show.
        double resultado = (186 / (Math.pow(Double.parseDouble(creatinina.getText()
                .toString().trim()), 1.154)) / (Math.pow(edaddouble, .203)));
        aclaramientoHombres = resultado;
        double aux = Math.round(resultado * 100);
        return aux / 100;
    }

    /**
     * µmol/L variant: creatinine is divided by 88.4 before the power, so 88.4 µmol/L becomes
     * exactly 1.0 and returns the same 87.96 for age 40.
     */
    public double CreatininaHombresMol2() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (186 / (Math.pow(Double.parseDouble(creatinina.getText()
                .toString().trim()) / 88.4, 1.154)) / (Math.pow(edaddouble, .203)));
        aclaramientoHombres = resultado;
        double aux = Math.round(resultado * 100);
        return aux / 100;
    }

    /**
     * Same base value as CreatininaHombres2, multiplied by 1.21 only inside the rounding, so
     * aclaramientoHombres keeps the value without the factor; age 40 and creatinine 1.0 give about
     * 106.43.
     */
    public double CreatininaHombresMasNegro2() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (186 / (Math.pow(Double.parseDouble(creatinina.getText()
                .toString().trim()), 1.154)) / (Math.pow(edaddouble, .203)));
        aclaramientoHombres = resultado;
        double aux = Math.round(resultado * 1.21 * 100);
        return aux / 100;
    }

    /**
     * Combines the 88.4 conversion of CreatininaHombresMol2 with the 1.21 factor applied at
     * rounding time, as in CreatininaHombresMasNegro2.
     */
    public double CreatininaHombresMasNegroMol2() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (186 / (Math.pow(Double.parseDouble(creatinina.getText()
                .toString().trim()) / 88.4, 1.154)) / (Math.pow(edaddouble, .203)));
        aclaramientoHombres = resultado;
        double aux = Math.round(resultado * 1.21 * 100);
        return aux / 100;
    }

    /**
     * Women, Mg/dl: the base value × .742 before rounding, about 65.27 for age 40 and creatinine
     * 1.0; aclaramientoMujeres keeps the unscaled value and aclaramientoMujeresFinal the scaled
     * one.
     */
    public double CreatininaMujeres2() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (186 / (Math.pow(Double.parseDouble(creatinina.getText()
                .toString().trim()), 1.154)) / (Math.pow(edaddouble, .203)));
        aclaramientoMujeres = resultado;
        double resultadoFemenino = aclaramientoMujeres * .742;
        aclaramientoMujeresFinal = resultadoFemenino;
        double aux = Math.round(aclaramientoMujeresFinal * 100);
        return aux / 100;
    }

    /**
     * µmol/L form of CreatininaMujeres2: creatinine divided by 88.4 before the power, then × .742.
     */
    public double CreatininaMujeresMol2() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (186 / (Math.pow((Double.parseDouble(creatinina.getText()
                .toString().trim()) / 88.4), 1.154)) / (Math.pow(edaddouble, .203)));
        aclaramientoMujeres = resultado;
        double resultadoFemenino = aclaramientoMujeres * .742;
        aclaramientoMujeresFinal = resultadoFemenino;
        double aux = Math.round(aclaramientoMujeresFinal * 100);
        return aux / 100;
    }

    /**
     * Women with negro: .742 is applied and stored in aclaramientoMujeresFinal, then 1.21 is
     * applied only inside the rounding, so the stored field lacks the 1.21; age 40 and creatinine
     * 1.0 give about 78.97.
     */
    public double CreatininaMujeresMasNegro2() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (186 / (Math.pow(Double.parseDouble(creatinina.getText()
                .toString().trim()), 1.154)) / (Math.pow(edaddouble, .203)));
        aclaramientoMujeres = resultado;
        double resultadoFemenino = aclaramientoMujeres * .742;
        aclaramientoMujeresFinal = resultadoFemenino;
        double aux = Math.round(aclaramientoMujeresFinal * 1.21 * 100);
        return aux / 100;
    }

    /**
     * µmol/L form of CreatininaMujeresMasNegro2: creatinine divided by 88.4, then .742 and, inside
     * the rounding, 1.21.
     */
    public double CreatininaMujeresMasNegroMol2() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double resultado = (186 / (Math.pow((Double.parseDouble(creatinina.getText()
                .toString().trim()) / 88.4), 1.154)) / (Math.pow(edaddouble, .203)));
        aclaramientoMujeres = resultado;
        double resultadoFemenino = aclaramientoMujeres * .742;
        aclaramientoMujeresFinal = resultadoFemenino;
        double aux = Math.round(aclaramientoMujeresFinal * 1.21 * 100);
        return aux / 100;
    }

    //SERIE 3 de ecuaciones
    public double CreatininaHombres3() {
        // Third series, men, Mg/dl: 141 × .993^age divided by (creatinine / .9) raised to .411 at
        // or below .9, or to 1.209 above it. Both candidates are computed and rounded and the
        // threshold test picks one. Age 40 with creatinine 1.0 takes the 1.209 side, about 93.73;
        // with creatinine 0.7 the .411 side gives about 118.05. This series writes none of the
        // shared fields.
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double creatininadouble = Double.parseDouble(creatinina.getText()
                .toString().trim());
        double resultadoHombres = 141 * (Math.pow(.993, edaddouble)) / Math.pow(creatininadouble / .9, .411);
        double resultadoHombres2 = 141 * (Math.pow(.993, edaddouble)) / Math.pow(creatininadouble / .9, 1.209);
        double aux = Math.round(resultadoHombres * 100);
        double aux1 = aux / 100;
        double aux2 = Math.round(resultadoHombres2 * 100);
        double aux3 = aux2 / 100;
        // At exactly .9 the base (creatinine / .9) is 1, so both candidates equal 141 × .993^age
        // and the two sides meet without a jump; the <= only decides which variable is returned.
        if (creatininadouble <= .9) {
            return aux1;
        } else {
            return aux3;
        }
    }

    /**
     * µmol/L variant: creatinine / 88.4 replaces the raw value both in the powers and in the .9
     * test, so 70 µmol/L (about 0.79) takes the .411 side.
     */
    public double CreatininaHombresMol3() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double creatininadouble = Double.parseDouble(creatinina.getText()
                .toString().trim());
        double resultadoHombres = 141 * (Math.pow(.993, edaddouble)) / Math.pow((creatininadouble / 88.4) / .9, .411);
        double resultadoHombres2 = 141 * (Math.pow(.993, edaddouble)) / Math.pow((creatininadouble / 88.4) / .9, 1.209);
        double aux = Math.round(resultadoHombres * 100);
        double aux1 = aux / 100;
        double aux2 = Math.round(resultadoHombres2 * 100);
        double aux3 = aux2 / 100;
        if ((creatininadouble / 88.4) <= .9) {
            return aux1;
        } else {
            return aux3;
        }
    }

    /**
     * Men with negro: CreatininaHombres3 with 163 in place of 141, so every result grows by the
     * ratio 163 / 141; age 40 with creatinine 1.0 gives about 108.35.
     */
    public double CreatininaHombresMasNegro3() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double creatininadouble = Double.parseDouble(creatinina.getText()
                .toString().trim());
        double resultadoHombres = 163 * (Math.pow(.993, edaddouble)) / Math.pow(creatininadouble / .9, .411);
        double resultadoHombres2 = 163 * (Math.pow(.993, edaddouble)) / Math.pow(creatininadouble / .9, 1.209);
        double aux = Math.round(resultadoHombres * 100);
        double aux1 = aux / 100;
        double aux2 = Math.round(resultadoHombres2 * 100);
        double aux3 = aux2 / 100;
        if (creatininadouble <= .9) {
            return aux1;
        } else {
            return aux3;
        }
    }

    /**
     * µmol/L form of CreatininaHombresMasNegro3, with the 88.4 conversion in both powers and in
     * the .9 test.
     */
    public double CreatininaHombresMasNegroMol3() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double creatininadouble = Double.parseDouble(creatinina.getText()
                .toString().trim());
        double resultadoHombres = 163 * (Math.pow(.993, edaddouble)) / Math.pow((creatininadouble / 88.4) / .9, .411);
        double resultadoHombres2 = 163 * (Math.pow(.993, edaddouble)) / Math.pow((creatininadouble / 88.4) / .9, 1.209);
        double aux = Math.round(resultadoHombres * 100);
        double aux1 = aux / 100;
        double aux2 = Math.round(resultadoHombres2 * 100);
        double aux3 = aux2 / 100;
        if ((creatininadouble / 88.4) <= .9) {
            return aux1;
        } else {
            return aux3;
        }
    }

    /**
     * Third series, women, Mg/dl: the two-candidate pattern of CreatininaHombres3 with the .329
     * low-side exponent and the .7 threshold; age 40 with creatinine 1.0 takes the 1.209 side and
     * gives about 70.64.
     */
    public double CreatininaMujeres3() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double creatininadouble = Double.parseDouble(creatinina.getText()
                .toString().trim());
        // For women the constant is 144 and the divisor is .7. The high-side exponent stays 1.209.
        double resultadoMujeres = 144 * (Math.pow(.993, edaddouble)) / Math.pow(creatininadouble / .7, .329);
        double resultadoMujeres2 = 144 * (Math.pow(.993, edaddouble)) / Math.pow(creatininadouble / .7, 1.209);
        double aux = Math.round(resultadoMujeres * 100);
        double aux1 = aux / 100;
        double aux2 = Math.round(resultadoMujeres2 * 100);
        double aux3 = aux2 / 100;
        // Creatinine 0.5 is at or below .7 and uses the .329 candidate: (0.5 / .7)^.329 ≈ 0.895,
        // so age 40 gives about 108.73 / 0.895 ≈ 121.45.
        if (creatininadouble <= .7) {
            return aux1;
        } else {
            return aux3;
        }
    }

    /**
     * µmol/L form of CreatininaMujeres3, dividing by 88.4 in the powers and in the .7 test, so
     * 44.2 µmol/L (0.5 after conversion) gives the same 121.45 as 0.5 Mg/dl.
     */
    public double CreatininaMujeresMol3() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double creatininadouble = Double.parseDouble(creatinina.getText()
                .toString().trim());
        double resultadoMujeres = 144 * (Math.pow(.993, edaddouble)) / Math.pow((creatininadouble / 88.4) / .7, .329);
        double resultadoMujeres2 = 144 * (Math.pow(.993, edaddouble)) / Math.pow((creatininadouble / 88.4) / .7, 1.209);
        double aux = Math.round(resultadoMujeres * 100);
        double aux1 = aux / 100;
        double aux2 = Math.round(resultadoMujeres2 * 100);
        double aux3 = aux2 / 100;
        if ((creatininadouble / 88.4) <= .7) {
            return aux1;
        } else {
            return aux3;
        }
    }

    /**
     * Women with negro: CreatininaMujeres3 with 166 in place of 144, keeping the .329 and 1.209
     * exponents and the .7 threshold.
     */
    public double CreatininaMujeresMasNegro3() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double creatininadouble = Double.parseDouble(creatinina.getText()
                .toString().trim());
        double resultadoMujeres = 166 * (Math.pow(.993, edaddouble)) / Math.pow(creatininadouble / .7, .329);
        double resultadoMujeres2 = 166 * (Math.pow(.993, edaddouble)) / Math.pow(creatininadouble / .7, 1.209);
        double aux = Math.round(resultadoMujeres * 100);
        double aux1 = aux / 100;
        double aux2 = Math.round(resultadoMujeres2 * 100);
        double aux3 = aux2 / 100;
        if (creatininadouble <= .7) {
            return aux1;
        } else {
            return aux3;
        }
    }

    /**
     * µmol/L form of CreatininaMujeresMasNegro3, converting by 88.4 in both powers and in the .7
     * test.
     */
    public double CreatininaMujeresMasNegroMol3() {
        double edaddouble = Double.parseDouble(edad.getText()
                .toString().trim());
        double creatininadouble = Double.parseDouble(creatinina.getText()
                .toString().trim());
        double resultadoMujeres = 166 * (Math.pow(.993, edaddouble)) / Math.pow(((creatininadouble / 88.4) / .7), .329);
        double resultadoMujeres2 = 166 * (Math.pow(.993, edaddouble)) / Math.pow((creatininadouble / 88.4) / .7, 1.209);
        double aux = Math.round(resultadoMujeres * 100);
        double aux1 = aux / 100;
        double aux2 = Math.round(resultadoMujeres2 * 100);
        double aux3 = aux2 / 100;
        if ((creatininadouble / 88.4) <= .7) {
            return aux1;
        } else {
            return aux3;
        }
    }

    /**
     * Metodo que cierra el teclado del usuario
     */
    private void closekeyboard() {
        // getCurrentFocus returns null when no view in the activity has focus; then there is no
        // window token to pass and the method returns without hiding anything.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // A flags value of 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the
            // request is not limited to implicitly shown keyboards.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
