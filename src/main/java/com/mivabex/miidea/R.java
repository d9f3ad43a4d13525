package com.mivabex.miidea;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
  public static final class attr {
  }
  public static final class drawable {
    public static final int bombilla=0x7f020000;
    public static final int bombillaadd2h=0x7f020001;
    public static final int bombillaadd2m=0x7f020002;
    public static final int bombillaaddtoast2=0x7f020003;
    public static final int bombillaangel=0x7f020004;
    public static final int bombillaicona=0x7f020005;
    public static final int bombillaportada=0x7f020006;
    public static final int btn_default_pressed=0x7f020007;
    public static final int butto_pressed=0x7f020008;
    public static final int butto_pressed2=0x7f020009;
    public static final int butto_pressed3=0x7f02000a;
    public static final int button_amarillo=0x7f02000b;
    public static final int button_negre2=0x7f02000c;
    public static final int button_pressed=0x7f02000d;
    public static final int buttonpng=0x7f02000e;
    public static final int buttonpng2=0x7f02000f;
    public static final int buttonpng3=0x7f020010;
    public static final int buttovermell=0x7f020011;
    public static final int custom_button_amarillo=0x7f020012;
    public static final int custom_button_imatges=0x7f020013;
    public static final int custom_button_negre=0x7f020014;
    public static final int custom_button_rodo=0x7f020015;
    public static final int custom_button_vermell=0x7f020016;
    public static final int fondodialog=0x7f020017;
    public static final int fusta3copia=0x7f020018;
    public static final int ic_action_search=0x7f020019;
    public static final int ic_launcher=0x7f02001a;
    public static final int twitter=0x7f02001b;
    public static final int twittericona=0x7f02001c;
    public static final int twittericonahdpi=0x7f02001d;
    public static final int twittericonalow=0x7f02001e;
    public static final int twittericonaxhdpi=0x7f02001f;
  }
  public static final class id {
    public static final int ButtonCompartir=0x7f070008;
    public static final int buttonEliminar=0x7f070007;
    public static final int buttonGuardala=0x7f070013;
    public static final int buttonGuardalaEditar=0x7f070006;
    public static final int buttonMisIdeas=0x7f070003;
    public static final int buttonNo=0x7f070005;
    public static final int buttonNuevaIdea=0x7f070002;
    public static final int buttonSi=0x7f070004;
    public static final int editTextText=0x7f070017;
    public static final int editTextTextEditar=0x7f07000c;
    public static final int editTextTitulo=0x7f070014;
    public static final int editTextTituloEditar=0x7f070009;
    public static final int imageButton1=0x7f07000f;
    public static final int imageView1=0x7f070001;
    public static final int label_nota=0x7f070019;
    public static final int label_tipo=0x7f070018;
    public static final int listView1=0x7f070011;
    public static final int menu_compartir=0x7f07001e;
    public static final int scrollView1=0x7f070000;
    public static final int spinner1=0x7f070016;
    public static final int spinner2=0x7f07000b;
    public static final int text=0x7f07001b;
    public static final int textViewAquiEstanTusIdeas=0x7f07000e;
    public static final int textViewGrid=0x7f07000d;
    public static final int textViewNueva=0x7f070010;
    public static final int textViewNuevaIdea=0x7f070012;
    public static final int textViewTipoIdea=0x7f070015;
    public static final int textViewTipoIdeaEditar=0x7f07000a;
    public static final int toast_layout_root=0x7f07001a;
    public static final int toast_layout_root2=0x7f07001c;
    public static final int webview=0x7f07001d;
  }
  public static final class layout {
    public static final int activity_main=0x7f030000;
    public static final int dialog_signin=0x7f030001;
    public static final int dialog_twitter=0x7f030002;
    public static final int editaridea=0x7f030003;
    public static final int grid=0x7f030004;
    public static final int misideas=0x7f030005;
    public static final int nuevaidea=0x7f030006;
    public static final int row=0x7f030007;
    public static final int toast_layouteliminar=0x7f030008;
    public static final int toast_layoutnueva=0x7f030009;
    public static final int twitter_webview=0x7f03000a;
  }
  public static final class menu {
    public static final int activity_main=0x7f060000;
  }
  public static final class string {
    public static final int alerteliminaridea_Eliminamoslaidea=0x7f040012;
    public static final int alerteliminaridea_No=0x7f040014;
    public static final int alerteliminaridea_Si=0x7f040013;
    public static final int alerttwitter_HacemosUnTweetDeLaIdea=0x7f04001e;
    public static final int app_name=0x7f040000;
    public static final int array_CosasQueTengoQueHacer=0x7f04001b;
    public static final int array_ElNegocioDeMiVida=0x7f040019;
    public static final int array_Paranoia=0x7f040018;
    public static final int array_SoloEsUnApunte=0x7f04001d;
    public static final int array_UnRegalo=0x7f04001a;
    public static final int array_VoyaSalvarElMundo=0x7f04001c;
    public static final int contextmenu_Eliminar=0x7f040017;
    public static final int editaridea_EditarIdea=0x7f040008;
    public static final int editaridea_EnviandoTweet=0x7f040022;
    public static final int editaridea_ErrorCompruebeSuConexionaInternet=0x7f040020;
    public static final int editaridea_Espere=0x7f040023;
    public static final int editaridea_Guardala=0x7f04000b;
    public static final int editaridea_NoHayClavesEnElTelefono=0x7f040021;
    public static final int editaridea_Nosequepensabaenesemomento=0x7f04000c;
    public static final int editaridea_TipodeIdea=0x7f04000a;
    public static final int editaridea_Titulo=0x7f040009;
    public static final int editaridea_TweetEnviado=0x7f04001f;
    public static final int editaridea_compartela=0x7f040024;
    public static final int hello_world=0x7f040001;
    public static final int main_ApuntalaRapido=0x7f040004;
    public static final int main_MisIdeas=0x7f040005;
    public static final int menu_settings=0x7f040002;
    public static final int misideas_AquiEstanTusIdeas=0x7f040006;
    public static final int misideas_Nueva=0x7f040007;
    public static final int nuevaidea_AnotaloAntesQueSeTeOlvide=0x7f040010;
    public static final int nuevaidea_Guardala=0x7f040011;
    public static final int nuevaidea_NuevaIdea=0x7f04000d;
    public static final int nuevaidea_TipodeIdea=0x7f04000f;
    public static final int nuevaidea_titulo=0x7f04000e;
    public static final int title_activity_main=0x7f040003;
    public static final int toastCerrarSession=0x7f040025;
    public static final int toasteliminaridea_LiberandoIdea=0x7f040015;
    public static final int toastnuevaidea_GuardandoIdea=0x7f040016;
  }
  public static final class style {
    public static final int AppTheme=0x7f050000;
  }
}
