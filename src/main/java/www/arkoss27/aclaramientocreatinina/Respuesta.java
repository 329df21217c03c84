/*
 * Shows three HTML-formatted texts taken from the launching intent's extras "datos1", "datos2" and
 * "datos3". They appear under a toolbar used as the action bar, which has an up arrow and a fixed
 * title.
 */
package www.arkoss27.aclaramientocreatinina;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Respuesta extends AppCompatActivity {
    TextView tvDatos, tvDatos2, tvDatos3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_respuesta);
        // This must run after setContentView, because it looks up the TextViews in that layout.
        recibirDatos();
        Toolbar t = findViewById(R.id.toolbar);
        setSupportActionBar(t);

        ActionBar ac = getSupportActionBar();
        if (ac!=null){
            ac.setDisplayHomeAsUpEnabled(true);
            ac.setTitle(getResources().getString(R.string.todoEnUno));
        }
    }

    private void recibirDatos(){
        // getExtras returns null when the intent carries no extras, so this screen must be
        // launched with them.
        Bundle extras = getIntent().getExtras();
        String envio1 = extras.getString("datos1");
        String envio2 = extras.getString("datos2");
        String envio3 = extras.getString("datos3");

        tvDatos = (TextView) findViewById(R.id.Respuesta1);
        tvDatos2 = (TextView) findViewById(R.id.Respuesta2);
        tvDatos3 = (TextView) findViewById(R.id.Respuesta3);

        tvDatos.setText(Html.fromHtml(envio1));
        tvDatos2.setText(Html.fromHtml(envio2));
        tvDatos3.setText(Html.fromHtml(envio3));
    }

    @Override
    public void onBackPressed() { //To return to the previous page
        // finish() follows the default back handling so that the activity closes.
        super.onBackPressed();
        finish();
    }

    /**
     * Hides the soft keyboard for whichever view has focus, and does nothing when no view has
     * focus.
     */
    private void closekeyboard() {
        View view = this.getCurrentFocus();
        //se verifica si hay alguna vista con el foco
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
