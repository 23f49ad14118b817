/*
 * Holds a fixed, hard-coded set of Spanish-language Proverbs verses grouped by chapter, and
 * returns one of them per call as a verse of the day. The constructor fills a single list of 31
 * inner lists, one per chapter from 1 to 31. Each inner list holds five Verse objects built from a
 * text and a "Proverbios c:v" reference. dailyVerse maps today's day of the month onto one of
 * those inner lists and draws a verse from it with Kotlin's default random generator. The class
 * itself never changes chapters after the constructor, so calls can come in any order, and the
 * chapter chosen depends on the system clock alone.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.random.Random;

/**
 * Declared final, so no subclass can override dailyVerse or change how chapters is filled. Each
 * instance runs the constructor and allocates its own Verse objects, so creating many instances
 * repeats all that work. The class keeps no per-call state: its one field is the chapter table,
 * and dailyVerse works out the day and the random choice again on every call. Callers who want one
 * stable verse for a whole day must keep the returned Verse themselves, because a second call on
 * the same day may pick a different verse from the same chapter.
 */
public final class ProverbsVerses {

    /**
     * The outer index is the chapter number minus one: index 0 holds the "Proverbios 1" verses and
     * index 30 holds the "Proverbios 31" verses. dailyVerse relies on this layout when it uses
     * day-of-month minus one as the index, so inserting, removing or reordering inner lists shifts
     * which chapter appears on which date. The field is public and final, so the reference cannot
     * be reassigned after the constructor. Whether outside code can change the list contents
     * depends on what KotlinCollections.listOf returns. Its size must stay above zero, or the
     * modulo in dailyVerse divides by zero.
     */
    public final List<List<Verse>> chapters;

    /**
     * Takes no arguments and reads no input; all data is literal. When it returns, chapters holds
     * 31 lists of five verses each, in chapter order. That covers every possible day of the month
     * (1 to 31) without the modulo in dailyVerse ever wrapping around. Within a chapter the verses
     * are not always in verse-number order; for example, the third list goes 3:9, 3:11, 3:13, 3:7,
     * 3:12. Because dailyVerse picks by random index, this order changes only the verses'
     * positions, not which verses can be returned.
     */
    public ProverbsVerses() {
        // Each inner listOf call becomes one chapter, and each new Verse takes the verse text
        // first and the reference string second. To add verses, append them to the matching inner
        // list; dailyVerse picks from the whole list by its current size, so chapters may differ
        // in length. A chapter list left empty would make dailyVerse throw NoSuchElementException
        // on its day. A 32nd list would never be reached, since day minus one never exceeds 30.
        // Removing lists makes later days wrap: with 30 lists, the 31st maps to index 30 % 30 = 0,
        // which is chapter 1.
        this.chapters = KotlinCollections.listOf(
            KotlinCollections.listOf(
                new Verse("El temor de Jehová es el principio de la sabiduría; los insensatos desprecian la sabiduría y la instrucción.", "Proverbios 1:7"),
                new Verse("Mi hijo, si los pecadores te quisieren engañar, no consientas.", "Proverbios 1:10"),
                new Verse("La sabiduría clama en las calles, alza su voz en las plazas.", "Proverbios 1:20"),
                new Verse("Volveos a mi reprensión; he aquí yo derramaré mi espíritu sobre vosotros, y os haré saber mis palabras.", "Proverbios 1:23"),
                new Verse("Mas los que me oigan habitarán seguros, y vivirán tranquilos sin temor del mal.", "Proverbios 1:33")
            ),
            KotlinCollections.listOf(
                new Verse("Mi hijo, si recibieres mis palabras, y guardares mis mandamientos dentro de ti...", "Proverbios 2:1"),
                new Verse("Entonces entenderás el temor de Jehová, y hallarás el conocimiento de Dios.", "Proverbios 2:5"),
                new Verse("Porque Jehová da la sabiduría; de su boca vienen el conocimiento y la inteligencia.", "Proverbios 2:6"),
                new Verse("El guarda la sana sabiduría para los rectos; es escudo a los que caminan en integridad.", "Proverbios 2:7"),
                new Verse("Para que camines por el camino de los buenos, y guardes las sendas de los justos.", "Proverbios 2:20")
            ),
            KotlinCollections.listOf(
                new Verse("Honra a Jehová con tus bienes, y con las primicias de todos tus frutos;", "Proverbios 3:9"),
                new Verse("No deseches la disciplina de Jehová, ni te fastidies de su corrección;", "Proverbios 3:11"),
                new Verse("Bienaventurado el hombre que halla la sabiduría, y que obtiene inteligencia.", "Proverbios 3:13"),
                new Verse("No seas sabio en tu propia opinión; teme a Jehová y apártate del mal.", "Proverbios 3:7"),
                new Verse("Porque Jehová ama al que corrige, así como el padre al hijo a quien quiere.", "Proverbios 3:12")
            ),
            KotlinCollections.listOf(
                new Verse("Guarda tu corazón con toda diligencia, porque de él mana la vida.", "Proverbios 4:23"),
                new Verse("Oye, hijos, la instrucción del padre, y estad atentos para conocer inteligencia.", "Proverbios 4:1"),
                new Verse("No la dejes; guárdala, porque ella es tu vida.", "Proverbios 4:13"),
                new Verse("El camino de los justos es como la luz de la aurora, que va en aumento hasta que el día es perfecto.", "Proverbios 4:18"),
                new Verse("No te muevas de tu camino a la derecha ni a la izquierda; aparta tu pie del mal.", "Proverbios 4:27")
            ),
            KotlinCollections.listOf(
                new Verse("Bebe agua de tu propia cisterna, y los chorros de tu propio pozo.", "Proverbios 5:15"),
                new Verse("Sea bendita tu fuente, y alégrate con la mujer de tu juventud.", "Proverbios 5:18"),
                new Verse("Porque los caminos del hombre están delante de los ojos de Jehová, y él considera todas sus veredas.", "Proverbios 5:21"),
                new Verse("Sus propias iniquidades prenderán al impío, y con las cuerdas de su pecado será atado.", "Proverbios 5:22"),
                new Verse("El morirá por falta de instrucción, y en la grandeza de su locura se extraviará.", "Proverbios 5:23")
            ),
            KotlinCollections.listOf(
                new Verse("Ve a la hormiga, oh perezoso, mira sus caminos y sé sabio.", "Proverbios 6:6"),
                new Verse("Siete cosas aborrece Jehová, y la octava le es abominación:", "Proverbios 6:16"),
                new Verse("Ojos altivos, lengua mentirosa, manos que derraman sangre inocente,", "Proverbios 6:17"),
                new Verse("Corazón que maquina pensamientos viciosos, pies que se apresuran a correr al mal,", "Proverbios 6:18"),
                new Verse("El que siembra discordia entre hermanos.", "Proverbios 6:19")
            ),
            KotlinCollections.listOf(
                new Verse("Guarda, hijo mío, mis palabras, y atesora mis mandamientos dentro de ti.", "Proverbios 7:1"),
                new Verse("Di a la sabiduría: Tú eres mi hermana; y llama a la inteligencia tu parienta.", "Proverbios 7:4"),
                new Verse("Para que te guarde de la mujer ajena, de la extraña que halaga con sus palabras.", "Proverbios 7:5"),
                new Verse("No se incline tu corazón a sus caminos; no yerres en sus veredas.", "Proverbios 7:25"),
                new Verse("Muchos son los heridos que ha derribado, y los más fuertes han sido muertos por ella.", "Proverbios 7:26")
            ),
            KotlinCollections.listOf(
                new Verse("¿No clama la sabiduría, y da su voz la inteligencia?", "Proverbios 8:1"),
                new Verse("Jehová me poseía en el principio de su camino, antes de sus obras más antiguas.", "Proverbios 8:22"),
                new Verse("Antes que los montes fuesen formados, antes que las colinas, fui yo engendrada.", "Proverbios 8:25"),
                new Verse("Bienaventurado el hombre que me oye, velando a mis puertas cada día, esperando a los postes de mis puertas.", "Proverbios 8:34"),
                new Verse("Porque el que me halla, halla la vida, y alcanza la voluntad de Jehová.", "Proverbios 8:35")
            ),
            KotlinCollections.listOf(
                new Verse("El temor de Jehová es el principio de la sabiduría, y el conocimiento del Santísimo es la inteligencia.", "Proverbios 9:10"),
                new Verse("Porque por mí se multiplicarán tus días, y años de vida se te aumentarán.", "Proverbios 9:11"),
                new Verse("Si fueres sabio, para ti lo serás; y si fueres escarnecedor, solo llevarás el mal.", "Proverbios 9:12"),
                new Verse("La mujer necia es alborotadora; es simple y no sabe nada.", "Proverbios 9:13"),
                new Verse("Mas no sabe que los muertos están allí, que sus convidados están en lo profundo del Seol.", "Proverbios 9:18")
            ),
            KotlinCollections.listOf(
                new Verse("El hijo sabio alegra al padre; mas el hijo necio es tristeza de su madre.", "Proverbios 10:1"),
                new Verse("Los tesoros de maldad no aprovechan; mas la libranza de la muerte es la justicia.", "Proverbios 10:2"),
                new Verse("Jehová no dejará tener hambre al justo, mas la codicia de los impíos desechará.", "Proverbios 10:3"),
                new Verse("El que trabaja con mano negligente empobrece; mas la mano de los diligentes enriquece.", "Proverbios 10:4"),
                new Verse("El que recoge en el verano es hijo prudente; el que duerme en la siega es hijo que avergüenza.", "Proverbios 10:5")
            ),
            KotlinCollections.listOf(
                new Verse("Balanza falsa es abominación a Jehová; mas el peso cabal le agrada.", "Proverbios 11:1"),
                new Verse("Cuando viene la soberbia, viene también la deshonra; mas con los humildes está la sabiduría.", "Proverbios 11:2"),
                new Verse("La integridad de los rectos los guiará; mas la perversidad de los traidores los destruirá.", "Proverbios 11:3"),
                new Verse("No aprovechan las riquezas en el día de la ira; mas la justicia libra de la muerte.", "Proverbios 11:4"),
                new Verse("La justicia del perfecto endereza su camino; mas el impío caerá por su impiedad.", "Proverbios 11:5")
            ),
            KotlinCollections.listOf(
                new Verse("El que ama la instrucción ama la sabiduría; mas el que aborrece la reprensión es ignorante.", "Proverbios 12:1"),
                new Verse("El bueno alcanza el favor de Jehová; mas él condena al hombre de malos pensamientos.", "Proverbios 12:2"),
                new Verse("El hombre no se afirma con maldad; mas la raíz de los justos no será removida.", "Proverbios 12:3"),
                new Verse("La mujer virtuosa es corona de su marido; mas la mala es como carcoma en sus huesos.", "Proverbios 12:4"),
                new Verse("Los pensamientos de los justos son rectitud; mas los consejos de los impíos, engaño.", "Proverbios 12:5")
            ),
            KotlinCollections.listOf(
                new Verse("El hijo sabio oye la instrucción del padre; mas el burlador no oye la reprensión.", "Proverbios 13:1"),
                new Verse("Del fruto de su boca el hombre comerá el bien; mas el alma de los prevaricadores comerá violencia.", "Proverbios 13:2"),
                new Verse("El que guarda su boca guarda su vida; mas el que abre mucho sus labios tendrá calamidad.", "Proverbios 13:3"),
                new Verse("El alma del perezoso desea, y nada alcanza; mas el alma de los diligentes será prosperada.", "Proverbios 13:4"),
                new Verse("El justo aborrece la palabra mentirosa; mas el impío se hace odioso y vergonzoso.", "Proverbios 13:5")
            ),
            KotlinCollections.listOf(
                new Verse("La mujer sabia edifica su casa; mas la necia con sus manos la derriba.", "Proverbios 14:1"),
                new Verse("El que camina en su rectitud teme a Jehová; mas el de caminos perversos lo menosprecia.", "Proverbios 14:2"),
                new Verse("En la boca del necio está la vara de la soberbia; mas los labios de los sabios los guardarán.", "Proverbios 14:3"),
                new Verse("Donde no hay bueyes, el granero está vacío; mas por la fuerza del buey hay abundancia de pan.", "Proverbios 14:4"),
                new Verse("El testigo fiel no miente; mas el testigo falso exhala mentiras.", "Proverbios 14:5")
            ),
            KotlinCollections.listOf(
                new Verse("La blanda respuesta quita la ira; mas la palabra áspera hace subir el furor.", "Proverbios 15:1"),
                new Verse("La lengua de los sabios adorna la ciencia; mas la boca de los necios derrama necedad.", "Proverbios 15:2"),
                new Verse("Los ojos de Jehová están en todo lugar, mirando a los malos y a los buenos.", "Proverbios 15:3"),
                new Verse("Lengua apacible es árbol de vida; mas la perversidad de la lengua quiebra el espíritu.", "Proverbios 15:4"),
                new Verse("El necio menosprecia el consejo de su padre; mas el que guarda la corrección es prudente.", "Proverbios 15:5")
            ),
            KotlinCollections.listOf(
                new Verse("Del hombre son las disposiciones del corazón; mas de Jehová es la respuesta de la lengua.", "Proverbios 16:1"),
                new Verse("Todos los caminos del hombre son limpios en su opinión; mas Jehová pesa los espíritus.", "Proverbios 16:2"),
                new Verse("Encomienda a Jehová tus obras, y tus pensamientos serán afirmados.", "Proverbios 16:3"),
                new Verse("Jehová lo hizo todo para su propósito; aun al impío para el día del mal.", "Proverbios 16:4"),
                new Verse("Abominación es a Jehová todo altivo de corazón; ciertamente no quedará sin castigo.", "Proverbios 16:5")
            ),
            KotlinCollections.listOf(
                new Verse("Mejor es un bocado seco, y en paz, que una casa llena de sacrificios con contienda.", "Proverbios 17:1"),
                new Verse("El siervo prudente se enseñoreará del hijo que hace vergüenza, y repartirá herencia entre los hermanos.", "Proverbios 17:2"),
                new Verse("El crisol para la plata, y el horno para el oro; mas Jehová prueba los corazones.", "Proverbios 17:3"),
                new Verse("El malo presta atención a la lengua inicua; el mentiroso escucha la lengua destructora.", "Proverbios 17:4"),
                new Verse("El que se burla del pobre afrenta a su Hacedor; el que se goza de la calamidad no quedará sin castigo.", "Proverbios 17:5")
            ),
            KotlinCollections.listOf(
                new Verse("El que se aisla busca su propio deseo; se irrita contra toda sabiduría.", "Proverbios 18:1"),
                new Verse("El necio no tiene deleite en la inteligencia, sino en que se descubra su corazón.", "Proverbios 18:2"),
                new Verse("Cuando viene el impío, viene también el menosprecio, y con la deshonra el oprobio.", "Proverbios 18:3"),
                new Verse("Aguas profundas son las palabras de la boca del hombre; arroyo que mana, fuente de sabiduría.", "Proverbios 18:4"),
                new Verse("No es bueno tener respeto al impío para apartar al justo en el juicio.", "Proverbios 18:5")
            ),
            KotlinCollections.listOf(
                new Verse("Mejor es el pobre que anda en su integridad, que el necio de labios perversos.", "Proverbios 19:1"),
                new Verse("El alma sin ciencia no es buena; y el que se apresura con sus pies peca.", "Proverbios 19:2"),
                new Verse("La necedad del hombre pervierte su camino; y su corazón se irrita contra Jehová.", "Proverbios 19:3"),
                new Verse("Las riquezas ganan muchos amigos; mas el pobre es separado de su amigo.", "Proverbios 19:4"),
                new Verse("El testigo falso no quedará sin castigo, y el que exhala mentiras no escapará.", "Proverbios 19:5")
            ),
            KotlinCollections.listOf(
                new Verse("El vino es escarnecedor, la sidra alborotadora; y cualquiera que por ellos yerra no es sabio.", "Proverbios 20:1"),
                new Verse("Como rugido de león es el terror del rey; el que lo provoca peca contra su vida.", "Proverbios 20:2"),
                new Verse("Honroso es para el hombre el apartarse de la contienda; mas todo necio se entromete.", "Proverbios 20:3"),
                new Verse("El perezoso no ara a causa del invierno; pedirá, pues, en la siega, y no hallará.", "Proverbios 20:4"),
                new Verse("Como aguas profundas es el consejo en el corazón del hombre; mas el hombre de entendimiento lo sacará.", "Proverbios 20:5")
            ),
            KotlinCollections.listOf(
                new Verse("Como corrientes de aguas es el corazón del rey en la mano de Jehová; a todo lo que quiere lo inclina.", "Proverbios 21:1"),
                new Verse("Todo camino del hombre es recto delante de sus ojos; mas Jehová pesa los corazones.", "Proverbios 21:2"),
                new Verse("Hacer justicia y juicio es más acepto a Jehová que sacrificio.", "Proverbios 21:3"),
                new Verse("Ojos altivos, corazón orgulloso, y la labranza de los impíos, son pecado.", "Proverbios 21:4"),
                new Verse("Los pensamientos del diligente ciertamente tienden a la abundancia; mas todo el que se apresura al máximo, tiende a la pobreza.", "Proverbios 21:5")
            ),
            KotlinCollections.listOf(
                new Verse("Mejor es el buen nombre que las muchas riquezas; y la gracia es mejor que la plata y el oro.", "Proverbios 22:1"),
                new Verse("El rico y el pobre se encuentran; Jehová es el que hizo a ambos.", "Proverbios 22:2"),
                new Verse("El avisado ve el mal y se esconde; mas los simples pasan y reciben el daño.", "Proverbios 22:3"),
                new Verse("Riquezas, honra y vida son la remuneración de la humildad y del temor de Jehová.", "Proverbios 22:4"),
                new Verse("Espinas y lazos hay en el camino del perverso; el que guarda su alma se aleja de ellos.", "Proverbios 22:5")
            ),
            KotlinCollections.listOf(
                new Verse("Cuando te sientes a comer con un gobernante, considera bien lo que tienes delante;", "Proverbios 23:1"),
                new Verse("Y pon cuchillo a tu garganta, si eres hombre de gran apetito.", "Proverbios 23:2"),
                new Verse("No codicies sus manjares, porque son pan de mentiras.", "Proverbios 23:3"),
                new Verse("No te afanes por ser rico; cesa de tu propia sabiduría.", "Proverbios 23:4"),
                new Verse("¿Pondrás tus ojos en lo que no es? Porque ciertamente se hará alas; como águila volará al cielo.", "Proverbios 23:5")
            ),
            KotlinCollections.listOf(
                new Verse("No tengas envidia de los malos, ni desees estar con ellos.", "Proverbios 24:1"),
                new Verse("Porque su corazón piensa en robo, y sus labios hablan maldad.", "Proverbios 24:2"),
                new Verse("Con la sabiduría se edifica la casa, y con la inteligencia se afirma;", "Proverbios 24:3"),
                new Verse("Y con el conocimiento se llenan las cámaras de todos los bienes preciosos y agradables.", "Proverbios 24:4"),
                new Verse("El hombre sabio es fuerte; y el hombre de ciencia robustece su poder.", "Proverbios 24:5")
            ),
            KotlinCollections.listOf(
                new Verse("La gloria de Dios encubrir las cosas; mas la gloria de los reyes es investigar las cosas.", "Proverbios 25:2"),
                new Verse("Cielos para la altura, y tierra para la profundidad, y el corazón de los reyes es inescrutable.", "Proverbios 25:3"),
                new Verse("Quita las escorias de la plata, y saldrá vaso para el fundidor.", "Proverbios 25:4"),
                new Verse("Quita al impío de la presencia del rey, y su trono se afirmará en justicia.", "Proverbios 25:5"),
                new Verse("No te gloríes delante del rey, ni te pongas en lugar de grandes.", "Proverbios 25:6")
            ),
            KotlinCollections.listOf(
                new Verse("Como la nieve en el verano, y como la lluvia en la siega, así la honra no conviene al necio.", "Proverbios 26:1"),
                new Verse("Como el ave que anda errante, como la golondrina que vuela, así la maldición sin causa no vendrá.", "Proverbios 26:2"),
                new Verse("El azote para el caballo, el freno para el asno, y la vara para la espalda de los necios.", "Proverbios 26:3"),
                new Verse("No respondas al necio conforme a su necedad, para que no seas tú también como él.", "Proverbios 26:4"),
                new Verse("Responde al necio conforme a su necedad, para que no sea sabio en su propia opinión.", "Proverbios 26:5")
            ),
            KotlinCollections.listOf(
                new Verse("No te gloríes del día de mañana, porque no sabes lo que el día traerá.", "Proverbios 27:1"),
                new Verse("Alábete el extraño, y no tu boca; el ajeno, y no tus labios.", "Proverbios 27:2"),
                new Verse("Pesada es la piedra, y la arena pesada; mas la ira del necio es más pesada que ambas.", "Proverbios 27:3"),
                new Verse("Cruel es la ira, y impetuoso el furor; mas ¿quién parará delante de la envidia?", "Proverbios 27:4"),
                new Verse("Mejor es la reprensión manifiesta que el amor encubierto.", "Proverbios 27:5")
            ),
            KotlinCollections.listOf(
                new Verse("Huye el impío sin que nadie lo persiga; mas el justo está confiado como león.", "Proverbios 28:1"),
                new Verse("Por la rebelión de la tierra sus príncipes son muchos; mas por hombre entendido y sabio, su estado será prolongado.", "Proverbios 28:2"),
                new Verse("El hombre pobre que oprime a los pobres, es como lluvia impetuosa que no deja simiente.", "Proverbios 28:3"),
                new Verse("Los que dejan la ley alaban al impío; mas los que guardan la ley contenderán con él.", "Proverbios 28:4"),
                new Verse("Los hombres malos no entienden el juicio; mas los que buscan a Jehová entienden todas las cosas.", "Proverbios 28:5")
            ),
            KotlinCollections.listOf(
                new Verse("El hombre que endurece la cerviz siendo reprehendido, repentinamente será quebrantado, y no habrá remedio.", "Proverbios 29:1"),
                new Verse("Cuando los justos se multiplican, el pueblo se alegra; mas cuando el impío domina, el pueblo gime.", "Proverbios 29:2"),
                new Verse("El que ama la sabiduría alegra a su padre; mas el que frecuenta rameras disipa la hacienda.", "Proverbios 29:3"),
                new Verse("El rey con juicio afirma la tierra; mas el que exige tributos la destruye.", "Proverbios 29:4"),
                new Verse("El hombre que halaga a su prójimo, red tiende a sus pies.", "Proverbios 29:5")
            ),
            KotlinCollections.listOf(
                new Verse("Dos cosas te he pedido; no me las niegues antes que muera:", "Proverbios 30:7"),
                new Verse("Aparta de mí la vanidad y la palabra mentirosa; no me des pobreza ni riquezas; mantenme del pan necesario;", "Proverbios 30:8"),
                new Verse("No sea que me sacie y te niegue, y diga: ¿Quién es Jehová? O que empobrezca, y hurte, y profane el nombre de mi Dios.", "Proverbios 30:9"),
                new Verse("No acuses al siervo delante de su señor, no sea que te maldiga, y seas hallado culpable.", "Proverbios 30:10"),
                new Verse("Hay generación que maldice a su padre, y no bendice a su madre.", "Proverbios 30:11")
            ),
            KotlinCollections.listOf(
                new Verse("Las palabras del rey Lemuel, la profecía que le enseñó su madre.", "Proverbios 31:1"),
                new Verse("No des a las mujeres tu fuerza, ni tus caminos a lo que pierde a los reyes.", "Proverbios 31:3"),
                new Verse("No es para los reyes, oh Lemuel, no es para los reyes beber vino, ni para los príncipes la sidra;", "Proverbios 31:4"),
                new Verse("No sea que beban, y olviden la ley, y perviertan el derecho de todos los afligidos.", "Proverbios 31:5"),
                new Verse("Mujer virtuosa, ¿quién la hallará? Porque su estima sobrepasa largamente a la de las piedras preciosas.", "Proverbios 31:10")
            )
        );
    }

    // Picks the chapter from the day of the month, then a random verse within it.
    public final Verse dailyVerse() {
        // getDayOfMonth returns 1 to 31 from the system clock in the default time zone.
        // Subtracting one gives a zero-based index from 0 to 30 that lines up with the chapter
        // table. For example, on the 15th the day is 14, which selects index 14, the "Proverbios
        // 15" list. The day changes at local midnight, so users in different time zones can get
        // different chapters at the same instant. The month is ignored: the 15th of any month
        // selects the same chapter.
        int day = LocalDate.now().getDayOfMonth() - 1;
        // The modulo keeps the index inside the table if it ever has fewer than 31 lists. With the
        // constructor's 31 lists, 14 % 31 is 14 and 30 % 31 is 30, so each day maps straight to
        // its own chapter. If chapters were empty, size() would be 0, and the modulo would throw
        // ArithmeticException before the emptiness check below is reached. The raw List cast
        // converts nothing at run time, since get already yields a List<Verse>.
        List<Verse> versesOfDay = (List)this.chapters.get(day % this.chapters.size());
        // Guards the call below. Kotlin's Random.nextInt(until) requires a positive bound and
        // throws IllegalArgumentException for 0, so an empty chapter list is reported here as
        // NoSuchElementException instead. With the constructor's data each list has five verses,
        // so this branch is not taken unless the chapter lists are changed.
        if (versesOfDay.isEmpty()) {
            // Callers that want to tolerate an empty chapter must catch NoSuchElementException.
            // The method has no fallback to a neighbouring chapter and does not return null in
            // this case.
            throw new NoSuchElementException("Collection is empty.");
        }
        // Read once, so the bound passed to nextInt is the same list size that passed the
        // emptiness check; for the constructor's lists it is 5.
        int size = versesOfDay.size();
        // nextInt(size) returns a uniformly chosen value from 0 up to size minus one. With five
        // verses the index is 0 to 4, so each verse in the chapter is equally likely.
        // Random.Default is not seeded per day, so repeated calls on the same date stay within one
        // chapter but can return different verses. For example, two calls on the 15th could yield
        // "Proverbios 15:1" and then "Proverbios 15:4".
        return versesOfDay.get(Random.Default.nextInt(size));
    }
}
