/*
 * Holds the table names and CREATE TABLE statements for the training database, plus static
 * routines that create tables and seed default muscles, exercises and warm-ups. Each routine
 * builds a BaseDatos, which runs SQL on the static shared connection myDB, so
 * BaseDatos.pasarConexion must already have been given an open SQLiteDatabase. Otherwise execSQL
 * meets a null myDB, and the exception is caught inside the routine. Seed rows are written through
 * the Insertar methods of Musculo, Ejercicio and Calentamiento rather than by SQL here. Each
 * routine catches every exception: the void ones return normally and the Boolean ones return
 * false.
 */
package iio.TrainYourself.Datos;

import iio.TrainYourself.Negocio.Calentamiento;
import iio.TrainYourself.Negocio.Ejercicio;
import iio.TrainYourself.Negocio.Musculo;
import iio.Utiles.Enum;

//Clase que nos instala diversas cosas en la base de datos
public class BaseDatosConstantes {
	//Bases de datos
	public static final String NombreBD = "trainYourselfBD";
	//Nombre de Tablas
	public static final String T_Rutina = "Rutina";
	/**
	 * Each value here matches the table name in the CREATE TABLE string of the same table below,
	 * so code that builds queries from these constants reaches the tables those statements create.
	 */
	public static final String T_RutinaDia = "RutinaDia";
	public static final String T_RutinaEjercicio = "RutinaEjercicio";
	public static final String T_Entrenamiento = "Entrenamiento";
	public static final String T_EntrenamientoRutina = "EntrenamientoRutina";
	public static final String T_Serie = "Serie";
	public static final String T_Musculo = "Musculo";
	public static final String T_Ejercicio = "Ejercicio";
	public static final String T_Calentamiento = "Calentamiento";
	public static final String T_CalentamientoSerie = "CalentamientoSerie";
	public static final String T_RutinaTipo = "RutinaTipo";



	//CREATE TABLE - Tabla Rutina v2
	public static final String BD_CreatTabla_Rutina = "CREATE TABLE IF NOT EXISTS Rutina (IdRutina INTEGER PRIMARY KEY, NombreRutina VARCHAR NOT NULL);";
	//CREATE TABLE - Tabla Rutina por Usuario
	public static final String BD_CreatTabla_RutinaUsuario = "CREATE TABLE IF NOT EXISTS RutinaUsuario (IdRutina INTEGER PRIMARY KEY, IdUsuario INTEGER NOT NULL REFERENCES Usuario(IdUsuario), IdTipoRutina INTEGER NOT NULL REFERENCES RutinaTipo(IdTipoRutina), NombreRutina VARCHAR NOT NULL);";
	//CREATE TABLE - Tabla RutinaDia
	public static final String BD_CrearTabla_RutinaDia = "CREATE TABLE IF NOT EXISTS RutinaDia (IdDia INTEGER PRIMARY KEY, IdRutina INTEGER NOT NULL REFERENCES Rutina(IdRutina), Nombre VARCHAR NOT NULL, Orden INTEGER NOT NULL );";
	//CREATE TABLE - Tabla RutinaEjercicio
	public static final String BD_CrearTabla_RutinaEjercicio = "CREATE TABLE IF NOT EXISTS RutinaEjercicio (IdRutinaEjercicio INTEGER PRIMARY KEY, IdDia INTEGER NOT NULL REFERENCES RutinaDia(IdDia), IdEjercicio INTEGER NOT NULL REFERENCES Ejercicio(IdEjercicio));";
	//CREATE TABLE - Tabla Entrenamiento
	public static final String BD_CrearTabla_Entrenamiento = "CREATE TABLE IF NOT EXISTS Entrenamiento (IdEntrenamiento INTEGER PRIMARY KEY, IdEjercicio INTEGER NOT NULL REFERENCES Ejercicio(IdEjercicio), IdDia INTEGER REFERENCES RutinaDia(IdDia), Fecha DATETIME NOT NULL, NumSeries INTEGER, Puntos DOUBLE);";
	//CREATE TABLE - Tabla EntrenamientoRutina
	public static final String BD_CrearTabla_EntrenamientoRutina = "CREATE TABLE IF NOT EXISTS EntrenamientoRutina (IdRutina  INTEGER NOT NULL REFERENCES Rutina(IdRutina), Fecha DATETIME NOT NULL, CodSemana VARCHAR NOT NULL, Puntos DOUBLE);";
	//CREATE TABLE - Tabla Serie
	public static final String BD_CrearTabla_Serie = "CREATE TABLE IF NOT EXISTS Serie (IdSerie INTEGER PRIMARY KEY, IdEntrenamiento INTEGER NOT NULL REFERENCES Entrenamiento(IdEntrenamiento), Peso FLOAT, Repeticiones INTEGER );";
	//CREATE TABLE - Tabla Musculo
	public static final String BD_CrearTabla_Musculo = "CREATE TABLE IF NOT EXISTS Musculo (IdMusculo INTEGER PRIMARY KEY, Nombre VARCHAR);";
	//CREATE TABLE - Tabla Ejercicio
	public static final String BD_CrearTabla_Ejercicio = "CREATE TABLE IF NOT EXISTS Ejercicio (IdEjercicio INTEGER PRIMARY KEY, IdMusculo INTEGER NOT NULL REFERENCES Musculo(IdMusculo), Nombre VARCHAR NOT NULL, Descripcion VARCHAR , Estandar INTEGER NOT NULL, Dificultad INTEGER);";
	//CREATE TABLE - Tabla Calentamiento
	public static final String BD_CrearTabla_Calentamiento = "CREATE TABLE IF NOT EXISTS Calentamiento (IdCalentamiento INTEGER PRIMARY KEY, Nombre VARCHAR NOT NULL );";
	//CREATE TABLE - Tabla CalentamientoSerie
	public static final String BD_CrearTabla_CalentamientoSerie = "CREATE TABLE IF NOT EXISTS CalentamientoSerie (IdSerie INTEGER PRIMARY KEY, IdCalentamiento INTEGER NOT NULL REFERENCES Calentamiento(IdCalentamiento), Fecha DATETIME NOT NULL, Minutos FLOAT, Distancia FLOAT, VelocidadMedia FLOAT, Calorias FLOAT );";
	//CREATE TABLE - Tabla Usuario
	public static final String BD_CrearTabla_Usuario = "CREATE TABLE IF NOT EXISTS Usuario (IdUsuario INTEGER PRIMARY KEY, Nombre VARCHAR, FxNacimiento VARCHAR, Altura VARCHAR, Peso VARCHAR);";
	//CREATE TABLE - Tabla Tipo Ejercicio
	public static final String BD_CrearTabla_EjercicioTipo = "CREATE TABLE IF NOT EXISTS EjercicioTipo (IdEjercicioTipo INTEGER PRIMARY KEY, Descripcion VARCHAR NOT NULL);";
	//CREATE TABLE - Tabla Tipo Rutina
	public static final String BD_CrearTabla_RutinaTipo = "CREATE TABLE IF NOT EXISTS RutinaTipo (IdTipoRutina INTEGER PRIMARY KEY, Descripcion VARCHAR);";
	
	//Instalar Rutinas
	public static void instalarRutinas(){
		// One try covers all six statements, so a failure stops the rest, while tables created
		// before it stay in place; IF NOT EXISTS lets a later run create only the ones still
		// missing.
		try{
			//Creo una nueva clase de Base de Datos
			BaseDatos bd = new BaseDatos(NombreBD);

			//Creo las tablas necesarias para la rutina
			//RUTINA
			bd.execSQL(BD_CreatTabla_Rutina);
			//RUTINA-DIA
			bd.execSQL(BD_CrearTabla_RutinaDia);
			//RUTINA-EJERCICIO
			bd.execSQL(BD_CrearTabla_RutinaEjercicio);
			//ENTRENAMIENTO
			bd.execSQL(BD_CrearTabla_Entrenamiento);
			//SERIE
			bd.execSQL(BD_CrearTabla_Serie);
			//ENTRENAMIENTO-RUTINA
			bd.execSQL(BD_CrearTabla_EntrenamientoRutina);

		} catch (Exception e){
			// The string toString builds is discarded, so a failure, such as a null shared
			// connection, ends the method without telling the caller.
			e.toString();
		}

	}
	//Crea la tabla EntrenamientoRutina
	public static void instalarRutinas_v2(){
		// Because the statement uses IF NOT EXISTS, running this after instalarRutinas changes
		// nothing; on a database without EntrenamientoRutina it adds only that table.
		try{
			//Creo una nueva clase de Base de Datos
			BaseDatos bd = new BaseDatos(NombreBD);
			//ENTRENAMIENTO-RUTINA
			bd.execSQL(BD_CrearTabla_EntrenamientoRutina);
		} catch (Exception e){
			// As in instalarRutinas, the error is swallowed and the method returns normally.
			e.toString();
		}

	}

	//Borrar Rutinas
	public static void borrarRutinas(){
		// Empties RutinaDia by deleting its rows, dropping it and recreating it with the same
		// definition as BD_CrearTabla_RutinaDia; rows in other tables are not touched.
		try{
			//Creo una nueva clase de Base de Datos
			BaseDatos bd = new BaseDatos(NombreBD);

			//BORRAR TABLA RUTINA-DIA
			bd.execSQL("DELETE FROM RUTINADIA");
			// SQLite matches table names without regard to case, so RUTINADIA names the RutinaDia
			// table; if the table does not exist, the DELETE above fails first and nothing below
			// runs.
			bd.execSQL("DROP TABLE RUTINADIA");
			// This literal repeats BD_CrearTabla_RutinaDia, so a change to that constant must be
			// made here too or the recreated table will differ from a freshly installed one.
			bd.execSQL("CREATE TABLE IF NOT EXISTS RutinaDia (IdDia INTEGER PRIMARY KEY, IdRutina INTEGER NOT NULL REFERENCES Rutina(IdRutina), Nombre VARCHAR NOT NULL, Orden INTEGER NOT NULL );");
		} catch (Exception e){
			// A failure in the DELETE or the DROP lands here and skips the recreation, which can
			// leave the database without RutinaDia if only the CREATE failed to run.
			e.toString();
		}
	}

	//Instalar Musculos
	public static void instalarMusculos(){
		// The Musculo table is created before any insert, so if creation throws, no muscle rows
		// are attempted.
		try{
			//Creo una nueva clase de Base de Datos
			BaseDatos bd = new BaseDatos(NombreBD);
			//MUSCULO
			bd.execSQL(BD_CrearTabla_Musculo);


			Musculo musculo = new Musculo();

			// Eight muscles are inserted one after another, each through its own Musculo object;
			// instalarEjercicios refers to them through Enum.Musculo constants rather than by
			// name.
			musculo = new Musculo("Antebrazos");
			musculo.Insertar();

			musculo = new Musculo("Abdominales");
			musculo.Insertar();

			musculo = new Musculo("Biceps");
			musculo.Insertar();

			musculo = new Musculo("Espalda");
			musculo.Insertar();

			musculo = new Musculo("Hombros");
			musculo.Insertar();

			musculo = new Musculo("Pectorales");
			musculo.Insertar();

			musculo = new Musculo("Piernas");
			musculo.Insertar();

			musculo = new Musculo("Triceps");
			musculo.Insertar();



		} catch (Exception e){
			// An exception from any Insertar skips the muscles after it, while those already
			// inserted remain.
			e.toString();
		}
	}
	//Instalar Ejercicios - Necesario haber instalado musculos
	public static void instalarEjercicios(){
		// The Ejercicio table references Musculo(IdMusculo), and every exercise below is tied to
		// an Enum.Musculo id, so the muscles are expected to be installed first.
		try{
			//Creo una nueva clase de Base de Datos
			BaseDatos bd = new BaseDatos(NombreBD);
			//EJERCICIO
			bd.execSQL(BD_CrearTabla_Ejercicio);


			Ejercicio ejercicio = new Ejercicio();

			//Insertamos Abdominales
			ejercicio  = new Ejercicio(Enum.Musculo.IdAbdominales,
					"Encogimientos abdominales o \"Crunch\"",
					"Abdominales subiendo y bajando las piernas",
					1,
					1);	
			// Each exercise gets a muscle id, a name and a description, and every one inserted
			// here passes 1 for the last two arguments.
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdAbdominales,
					"Elevaciones de tronco en el suelo",
					"Las de toda la vida",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdAbdominales,
					"Elevaciones de tronco en banco inclinado",
					"Las de toda la vida, en el banco inclinado hacia el suelo",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdAbdominales,
					"Elevaciones de rodillas en paralelas",
					"Elebar y bajar piernas agarrado con los brazos a la maquina",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdAbdominales,
					"Elevaciones laterales en el suelo",
					"Las de toda la vida: Primero para un lado y después para el otro",
					1,
					1);	
			// The abdominal names here already use the spelling that correcionTextoAbdominales
			// writes, so rows added by this routine are left alone by that update.
			ejercicio.Insertar();

			//Insertamos Biceps
			ejercicio  = new Ejercicio(Enum.Musculo.IdBiceps,
					"Curl de Biceps Alterno",
					"Sentado, con una mancuerna en cada mano y cogidas en semipronación, inspirar y flexionar los antebrazos hacia los brazos efectuando una rotación externa de la muñeca antes de que los antebrazos alcancen la horizontal. Finalizar el movimiento elevando los codos, espirar al final del movimiento. Este ejercicio solicita los músculos supinador largo, braquial anterior, biceps braquial, deltoides anterior, en menor grado el coracobraquial y el haz clavicular del pectoral mayor.",
					1,
					1);	
			// The long descriptions are passed exactly as written, accented characters included,
			// as the text for the Descripcion column.
			ejercicio.Insertar();	

			ejercicio  = new Ejercicio(Enum.Musculo.IdBiceps,
					"Curl de Biceps Concentrado con Apoyo en el Muslo",
					"Sentado, con una mancuerna cogida en supinación (palma hacia arriba) y el codo apoyado en la cara interna del muslo, inspirar y efectuar una flexión del antebrazo. Espirar al final del esfuerzo. Este ejercicio de aislamiento permite el control del movimiento en amplitud, velocidad y rectitud. Trabaja, principalmente el biceps y el braquial anterior.",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdBiceps,
					"Biceps en Banco Scott",
					"Sentado o de pie en el banco Scott, con el pecho y codos apoyados contra el banco y sin separarlos. Inspiramos y movemos la parte del antebrazo hacia los hombros y luego, al final del movimiento, bajamos soltando el aire hasta estirar los brazos casi por completo. También puede hacerse con una mancuerna, primero un brazo y luego el otro, realizando las repeticiones seguidas para ambos brazos antes de pasar a la fase de descanso.",
					1,
					1);	
			ejercicio.Insertar();

			//Insertamos Espalda
			ejercicio  = new Ejercicio(Enum.Musculo.IdEspalda,
					"Dominadas en Máquina",
					"El peso que se añade se resta al de nuestro cuerpo. A más peso, menos esfuerzo.",
					1,
					1);	
			// Back exercises follow; several use the placeholder text "Sin descripción" in place
			// of a real description.
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdEspalda,
					"Polea Trasnuca",
					"Sin descripción",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdEspalda,
					"Remo en Polea Baja, Agarre Estrecho",
					"Sin descripción",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdEspalda,
					"Remo Horizontal a Mano con Mancuernas",
					"Sin descripción",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdEspalda,
					"Pull-Over en Máquina",
					"Sin descripción",
					1,
					1);	
			ejercicio.Insertar();

			//Insertamos Hombros
			ejercicio  = new Ejercicio(Enum.Musculo.IdHombros,
					"Press Sentado en Máquina",
					"Agarre a la altura de los hombros. Extender y descender brazos",
					1,
					1);	
			// Shoulder exercises follow, grouped by muscle in the same way as the earlier blocks.
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdHombros,
					"Elevaciones Laterales en Máquina",
					"Sin descripcion",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdHombros,
					"Elevaciones Laterales en Pájaro",
					"Sentado con la espalda inclinada hacia delante",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdHombros,
					"Elevaciones frontales",
					"Con mancueras o barra. Si son mancueras puede alterarse los brazos",
					1,
					1);	
			ejercicio.Insertar();
			//Insertamos Pecho
			ejercicio  = new Ejercicio(Enum.Musculo.IdPectorales,
					"Press de Banca Plano",
					"Con barra o mancuernas",
					1,
					1);	
			// Chest exercises follow, all keyed to Enum.Musculo.IdPectorales.
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdPectorales,
					"Press de Banca Inclinado",
					"Con barra o mancuernas, con el banco inclinado",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdPectorales,
					"Apertura con Mancuernas",
					"Con barra o mancuernas",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdPectorales,
					"Apertura en Máquina",
					"Con barra o mancuernas",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdPectorales,
					"Press Plano en Máquina",
					"Press de Banca Plano en máquina",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdPectorales,
					"Press Inlinado en Máquina",
					"Sin descripción",
					1,
					1);	
			ejercicio.Insertar();

			//Insertamos Pierna
			ejercicio  = new Ejercicio(Enum.Musculo.IdPiernas,
					"Sentadillas",
					"Sin descripcion",
					1,
					1);	
			// Legs get a single exercise in this seed set.
			ejercicio.Insertar();
			//Insertamos Triceps
			ejercicio  = new Ejercicio(Enum.Musculo.IdTriceps,
					"Extensiones de Triceps en Polea Alta",
					"Sin descripcion",
					1,
					1);	
			// Triceps exercises follow, keyed to Enum.Musculo.IdTriceps.
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdTriceps,
					"Press Francés en Banco Plano",
					"Se puede hacer con barra o con mancuernas",
					1,
					1);	
			ejercicio.Insertar();

			ejercicio  = new Ejercicio(Enum.Musculo.IdTriceps,
					"Extensiones de Codos en Máquina",
					"Sin descripcion",
					1,
					1);	
			ejercicio.Insertar();
			
			// Antebrazos
			ejercicio  = new Ejercicio(Enum.Musculo.IdAntebrazos,
					"Curl de antebrazos con barra agarre en supinación",
					"Sin descripcion",
					1,
					1);	
			// The two forearm exercises differ only in grip, supination or pronation, as shown in
			// their names.
			ejercicio.Insertar();
			
			ejercicio  = new Ejercicio(Enum.Musculo.IdAntebrazos,
					"Curl de antebrazos con barra agarre en pronación",
					"Sin descripcion",
					1,
					1);	
			ejercicio.Insertar();

		} catch (Exception e){
			// A failure partway leaves the exercises inserted so far and skips the rest, with no
			// result returned to the caller.
			e.toString();
		}
	}
	//Instalar Calentamientos
	public static Boolean instalarCalentamientos(){
		// Unlike the void installers, this reports success as a Boolean: true only when both
		// tables are created and all three inserts finish.
		try{
			//Creo una nueva clase de Base de Datos
			BaseDatos bd = new BaseDatos(NombreBD);
			//Creo las tablas necesarias para el calentamiento
			//CALENTAMIENTO
			bd.execSQL(BD_CrearTabla_Calentamiento);
			//CALENTAMIENTO-SERIE
			bd.execSQL(BD_CrearTabla_CalentamientoSerie);

			Calentamiento calentamiento = new Calentamiento();

			// Three warm-up machines are seeded, each inserted through its own Calentamiento
			// object.
			calentamiento = new Calentamiento("Cinta");		
			calentamiento.Insertar();
			calentamiento = new Calentamiento("Bicicleta");		
			calentamiento.Insertar();
			calentamiento = new Calentamiento("Elíptica");		
			calentamiento.Insertar();

		} catch (Exception e){
			// Any failure, including a null shared connection, returns false; rows inserted before
			// the failure are kept.
			e.toString();
			return false;
		}
		return true;
	}
	//Arreglando texto abdominales
	public static Boolean correcionTextoAbdominales(){
		// Renames three abdominal exercises from the older spelling to the one instalarEjercicios
		// now inserts, each with its own UPDATE statement.
		try{
			//Creo una nueva clase de Base de Datos
			BaseDatos bd = new BaseDatos(NombreBD);
			
			Ejercicio ejercicio = new Ejercicio();
			
			String nombre = "Elevaciones de tronco en banco inclinado";
			String nombreAnterior = "Elebaciones de tronco en banco inclinado";
			// For the first pair the query reads UPDATE Ejercicio SET Nombre = 'Elevaciones de
			// tronco en banco inclinado' WHERE Nombre = 'Elebaciones de tronco en banco
			// inclinado'; if no row has the old name, zero rows change and no error is raised.
			String query = "UPDATE Ejercicio SET Nombre = '"+nombre+ "' WHERE Nombre = '" + nombreAnterior + "'";
			bd.execSQL(query);
					
			nombre = "Elevaciones de rodillas en paralelas";
			nombreAnterior = "Elebaciones de rodillas en paralelas";
			query = "UPDATE Ejercicio SET Nombre = '"+nombre+ "' WHERE Nombre = '" + nombreAnterior + "'";
			// The names are placed inside single quotes by concatenation, which works here because
			// none of the six strings contains a quote character.
			bd.execSQL(query);
			
			nombre = "Elevaciones laterales en el suelo";
			nombreAnterior = "Elebaciones laterales en el suelo";
			query = "UPDATE Ejercicio SET Nombre = '"+nombre+ "' WHERE Nombre = '" + nombreAnterior + "'";
			bd.execSQL(query);
	
	
		} catch (Exception e){
			e.toString();
			// Returns false when any of the three updates throws, while updates that already ran
			// stay applied.
			return false;
		}
		// Reached only when all three updates ran, whether or not any row matched.
		return true;
	}
}
