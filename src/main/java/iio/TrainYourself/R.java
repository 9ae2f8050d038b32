package iio.TrainYourself;

public final class R {
    public static final class animator {
        public static final int animacion=0x7f040000;
    }
    public static final class array {
        public static final int arrayDias=0x7f060003;
        public static final int arrayMiRutina=0x7f060002;
        public static final int arrayMusculos=0x7f060001;
        public static final int arrayRutinas=0x7f060000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int ColorLetra=0x7f070000;
    }
    public static final class drawable {
        public static final int Fondo=0x7f020020;
        public static final int Fondo_Detalle=0x7f020022;
        public static final int Fondo_Listas=0x7f020021;
        public static final int abdominales=0x7f020000;
        public static final int antebrazos=0x7f020001;
        public static final int biceps=0x7f020002;
        public static final int borrar=0x7f020003;
        public static final int config=0x7f020004;
        public static final int entrenar=0x7f020005;
        public static final int espalda=0x7f020006;
        public static final int estadisticas=0x7f020007;
        public static final int fondo=0x7f020008;
        public static final int fondo_detalle=0x7f020009;
        public static final int fondo_listas=0x7f02000a;
        public static final int hombros=0x7f02000b;
        public static final int icon=0x7f02000c;
        public static final int igna=0x7f02000d;
        public static final int info=0x7f02000e;
        public static final int koala_circulo=0x7f02000f;
        public static final int koala_contento=0x7f020010;
        public static final int koala_enfadado=0x7f020011;
        public static final int koala_lateral=0x7f020012;
        public static final int koala_pesas=0x7f020013;
        public static final int koala_serio=0x7f020014;
        public static final int logo=0x7f020015;
        public static final int logo_copia=0x7f020016;
        public static final int mas=0x7f020017;
        public static final int mascota=0x7f020018;
        public static final int menos=0x7f020019;
        public static final int pectorales=0x7f02001a;
        public static final int piernas=0x7f02001b;
        public static final int rutina=0x7f02001c;
        public static final int seguimiento=0x7f02001d;
        public static final int triceps=0x7f02001e;
        public static final int valoracion=0x7f02001f;
    }
    public static final class id {
        public static final int TextView01=0x7f09002d;
        public static final int btBorrar=0x7f090045;
        public static final int btCalentar=0x7f090011;
        public static final int btConfig=0x7f090047;
        public static final int btEjercicios=0x7f090024;
        public static final int btEntrenar=0x7f090026;
        public static final int btEstadisticas=0x7f090046;
        public static final int btFechas=0x7f09002b;
        public static final int btGrafica=0x7f090032;
        public static final int btGuardarSerie=0x7f09000d;
        public static final int btInfo=0x7f090048;
        public static final int btLibre=0x7f090013;
        public static final int btListado=0x7f090031;
        public static final int btMasPeso=0x7f09001b;
        public static final int btMasRepeticiones=0x7f09001f;
        public static final int btMenosPeso=0x7f090019;
        public static final int btMenosRepeticiones=0x7f09001d;
        public static final int btRutina=0x7f090012;
        public static final int btRutinas=0x7f090023;
        public static final int btSeguimiento=0x7f090027;
        public static final int btValorar=0x7f090028;
        public static final int etCalorias=0x7f09000c;
        public static final int etDistancia=0x7f09000a;
        public static final int etPeso=0x7f09001a;
        public static final int etRepeticiones=0x7f09001e;
        public static final int etTiempo=0x7f090008;
        public static final int etVelocidad=0x7f090006;
        public static final int graficaEstadistica=0x7f090034;
        public static final int idAdView=0x7f09002a;
        public static final int imgKoala=0x7f090042;
        public static final int imgMusculo=0x7f09002c;
        public static final int imgRutina=0x7f090035;
        public static final int includeFrame=0x7f090000;
        public static final int lstElementos=0x7f090025;
        public static final int mainLayout=0x7f090029;
        public static final int txAbdominales=0x7f090039;
        public static final int txAntebrazos=0x7f090038;
        public static final int txBiceps=0x7f09003a;
        public static final int txBienvenida=0x7f09000e;
        public static final int txCalorias=0x7f09000b;
        public static final int txDatosMejor=0x7f090004;
        public static final int txDatosUltimo=0x7f090003;
        public static final int txDia=0x7f090043;
        public static final int txDiasEntrenados=0x7f090044;
        public static final int txDistancia=0x7f090009;
        public static final int txEntrenamiento=0x7f090010;
        public static final int txEspalda=0x7f09003b;
        public static final int txHombros=0x7f09003c;
        public static final int txMejorDia=0x7f090040;
        public static final int txMejorRegistro=0x7f090016;
        public static final int txMejorSemana=0x7f090041;
        public static final int txMejorVez=0x7f090030;
        public static final int txMensaje=0x7f090022;
        public static final int txNombreCalentamiento=0x7f090001;
        public static final int txNombreEjercicio=0x7f090014;
        public static final int txNombreMusculo=0x7f090015;
        public static final int txNombreRutina=0x7f090037;
        public static final int txPectorales=0x7f09003d;
        public static final int txPerfil=0x7f09000f;
        public static final int txPeso=0x7f090018;
        public static final int txPiernas=0x7f09003e;
        public static final int txPrimeraVez=0x7f09002f;
        public static final int txPuntos=0x7f090020;
        public static final int txRegistro=0x7f090021;
        public static final int txRepeticiones=0x7f09001c;
        public static final int txRutina=0x7f090036;
        public static final int txTiempo=0x7f090007;
        public static final int txTitulo=0x7f090033;
        public static final int txTriceps=0x7f09003f;
        public static final int txUltimaVez=0x7f090002;
        public static final int txUltimoRegistro=0x7f090017;
        public static final int txVecesRealizado=0x7f09002e;
        public static final int txVelocidad=0x7f090005;
    }
    public static final class layout {
        public static final int calentamiento=0x7f030000;
        public static final int entrenar=0x7f030001;
        public static final int entrenar_ejercicio=0x7f030002;
        public static final int entrenar_libre=0x7f030003;
        public static final int entrenar_musculo=0x7f030004;
        public static final int entrenar_puntos=0x7f030005;
        public static final int gestion=0x7f030006;
        public static final int lista=0x7f030007;
        public static final int main=0x7f030008;
        public static final int publicidad=0x7f030009;
        public static final int seguimiento=0x7f03000a;
        public static final int seguimiento_ejercicio=0x7f03000b;
        public static final int seguimiento_entrenar=0x7f03000c;
        public static final int seguimiento_fechas=0x7f03000d;
        public static final int seguimiento_rutina=0x7f03000e;
        public static final int vacio=0x7f03000f;
        public static final int valoracion=0x7f030010;
    }
    public static final class menu {
        public static final int entrenar_ejercicio=0x7f080000;
        public static final int main=0x7f080001;
    }
    public static final class string {
        public static final int BD_Nombre=0x7f050000;
        public static final int T_RutinaTipo=0x7f050001;
        public static final int app_descripcion=0x7f050006;
        public static final int app_name=0x7f050003;
        public static final int hello=0x7f050002;
        public static final int id_admob=0x7f05000b;
        public static final int instalar=0x7f050005;
        public static final int mainEntrenarTitle=0x7f050004;
        public static final int title_entrenar_puntos=0x7f05000a;
        public static final int title_lista_rutinas=0x7f050007;
        public static final int title_lista_rutinas_dias=0x7f050008;
        public static final int title_lista_rutinas_ejercicios=0x7f050009;
    }
}
