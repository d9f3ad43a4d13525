package com.mivabex.miidea;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

// Esta clase permite crear nuevas ideas desde cero
public class nuevaIdea extends Activity {

    //Declaraciones de Variables
    private DBAdapter_idea dbHelper;
    /**
     * Filled in onCreate; its order must stay in step with the spinner's entries.
     */
    public String[] datos;

    @Override
    // onCreate de la Activity.
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById, or the lookups return null.
        setContentView(R.layout.nuevaidea);
        // Evitar que la aplicación autoabra el teclado virtual
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Abrir base de datos
        dbHelper = new DBAdapter_idea(this);
        // The database stays open for the life of the screen and is closed in onBackPressed or onDestroy.
        dbHelper.open();
        //Tipo Letra de Archivos
        Typeface font = Typeface.createFromAsset( getAssets(), "fonts/ARCHRISTY.TTF" );
        Typeface font2 = Typeface.createFromAsset( getAssets(), "fonts/ArchitectsDaughter.ttf" );
        //inicializar elementos
        Button guardala = (Button)findViewById(R.id.buttonGuardala);
        TextView nueva = (TextView)findViewById(R.id.textViewNuevaIdea);
        TextView tipo = (TextView)findViewById(R.id.textViewTipoIdea);
        EditText titulo = (EditText)findViewById(R.id.editTextTitulo);
        EditText texto = (EditText)findViewById(R.id.editTextText);
        //Asignar tipo letra a los elementos
        guardala.setTypeface(font);
        nueva.setTypeface(font);
        tipo.setTypeface(font);
        titulo.setTypeface(font2);
        texto.setTypeface(font2);
        //Hacer array para Spinner de opciones tipo
        datos = new String[] { getString(R.string.array_VoyaSalvarElMundo), getString(R.string.array_CosasQueTengoQueHacer), getString(R.string.array_ElNegocioDeMiVida), getString(R.string.array_Paranoia), getString(R.string.array_SoloEsUnApunte), getString(R.string.array_UnRegalo) };
        // Obtiene el elemento spinner del xml.
        Spinner cmbOpciones = (Spinner) findViewById(R.id.spinner1);
        // Crea un adaptador, Le asigna una vista y un resource.
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, datos);
        // Asigna a adaptador la vista.
        adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Se remite el adaptador al spinner.
        cmbOpciones.setAdapter(adaptador);
    }
    //Cuando se pulsa en el botón guardala
    public void clickGuardala(View view) {
        //Guarda valores de los campos. Text area título.
        EditText et_nom = (EditText)findViewById(R.id.editTextTitulo);
        EditText et_text = (EditText)findViewById(R.id.editTextText);
        Spinner spinner1 = (Spinner)findViewById(R.id.spinner1);
        // datos is the same array handed to the spinner's adapter, so the selected position
        // indexes it directly; the stored type is the localized label text, not a position.
        String tipo = datos[spinner1.getSelectedItemPosition()];
        String text = et_text.getText().toString();
        String nom = et_nom.getText().toString();
        //Inserta esos campos en la base de datos
        dbHelper.insertar(text, nom, tipo);
        //Toast cuando se guarda la idea
        LayoutInflater inflater = getLayoutInflater();
        // Asignarle xml
        View layout = inflater.inflate(R.layout.toast_layoutnueva, (ViewGroup) findViewById(R.id.toast_layout_root2));
        // Texto de toast.
        TextView toastText = (TextView) layout.findViewById(R.id.text);
        toastText.setText(getString(R.string.toastnuevaidea_GuardandoIdea));
        // muestra el toast al pulsar el botón.
        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
        //Volver a Mis Ideas
        Intent proximaventana2 = new Intent(this, misIdeas.class);
        startActivity(proximaventana2);
        // Runs the back handling so the database is closed and this screen finishes, leaving only
        // the newly started misIdeas on top.
        onBackPressed();
    }
    //Función cuando se pulsa en atrás, cierra la base de datos
    @Override
    public void onBackPressed() {
        // The default handling finishes the activity before the database is closed.
        super.onBackPressed();
        //Al cerrar...
        if (dbHelper != null) {
            //Cerramos base de datos;
            dbHelper.close();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dbHelper.close();
    }

}
