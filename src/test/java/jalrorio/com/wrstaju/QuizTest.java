/*
 * Calls the quiz helpers from AppInitializer, QuizUtils and Utils directly, with no screens. It
 * checks the option sets from buildGuesses, the song lists built from shared parts, the random,
 * asset and hidden-key helpers, the movie queries, and minimum list sizes.
 */
package jalrorio.com.wrstaju;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import jalrorio.com.wrstaju.entity.*;

import static jalrorio.com.wrstaju.quiz.AppInitializer.*;
import static jalrorio.com.wrstaju.quiz.QuizUtils.*;
import static jalrorio.com.wrstaju.quiz.Utils.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    @Test
    public void trueOptionSitsAtPosForEachType() {
        List<DataModel> movies = getAll().subList(0, 6);
        for (int type = 0; type < 4; type++) {
            List<GuessModel> guesses = buildGuesses(movies, type);
            assertEquals(movies.size(), guesses.size());
            for (int i = 0; i < movies.size(); i++) {
                GuessModel q = guesses.get(i);
                DataModel m = movies.get(i);
                assertSame(m, q.data);
                assertEquals(m.img, q.img);
                // The type picks which field is the answer: 0 description, 1 first name in the
                // comma-separated actors, 2 title, 3 movieType. The answer must sit at pos in the
                // options.
                String truth = new String[]{m.des, m.actors.split(",")[0], m.title, m.movieType}[type];
                AddGuessModel g = q.guess;
                assertEquals(truth, g.options.get(g.pos));
                // Options hold no duplicates and number between 2 and 4.
                assertEquals(g.options.size(), new HashSet<>(g.options).size());
                assertTrue(g.options.size() >= 2 && g.options.size() <= 4);
            }
        }
        // An unknown type gives one empty option, and an empty movie list gives no guesses.
        assertEquals(Collections.singletonList(""), buildGuesses(movies, 9).get(0).guess.options);
        assertTrue(buildGuesses(new ArrayList<>(), 0).isEmpty());
    }

    @Test
    public void songListsShareTheirParts() {
        List<String> all = songs(getAllSongs());
        // The full list starts with part A, then part B, and ends with part E.
        assertEquals(songs(getSongsPartA()), all.subList(0, 4));
        assertEquals(songs(getSongsPartB()), all.subList(4, 8));
        assertEquals(songs(getSongsPartE()), all.subList(all.size() - 4, all.size()));
        List<String> mixed = songs(getMixedSongs());
        assertEquals(songs(getSongsPartB()), mixed.subList(4, 8));
        assertEquals(songs(getSongsPartA()), mixed.subList(8, 12));
        List<String> c = songs(getSongsPartC());
        assertEquals(songs(getSongsPartI()), c.subList(4, 8));
        assertEquals(songs(getSongsPartH()), c.subList(8, 12));
        Map<String, String> names = new HashMap<>();
        for (List<SongModel> list : Arrays.asList(getAllSongs(), getMixedSongs(), getSongsPartC())) {
            // merge keeps the first getMiaoshu value seen for each content. Every later song with
            // the same content must match it, and the content is the failure message.
            for (SongModel s : list) assertEquals(s.getContent(), s.getMiaoshu(), names.merge(s.getContent(), s.getMiaoshu(), (a, b) -> a));
        }
    }

    private static List<String> songs(List<SongModel> list) {
        List<String> out = new ArrayList<>();
        // Joining the three fields lets one equality compare every song in order.
        for (SongModel s : list) out.add(s.getContent() + s.getTitle() + s.getMiaoshu());
        return out;
    }

    @Test
    public void utilsRandomAssetsAndHiddenKeys() {
        Set<Integer> seen = new HashSet<>();
        // Three hundred draws of randomInt(2, 5) must give exactly {2, 3, 4}, so the upper bound
        // is exclusive.
        for (int i = 0; i < 300; i++) seen.add(randomInt(2, 5));
        assertEquals(new HashSet<>(Arrays.asList(2, 3, 4)), seen);
        assertTrue(readAssetFile("movies.json").startsWith("[{\"title\":"));
        // A missing asset returns an empty string rather than throwing.
        assertEquals("", readAssetFile("missing.json"));
        assertTrue(containsHiddenKey("a"));
        assertTrue(containsHiddenKey("xbx"));
        assertFalse(containsHiddenKey("xyz"));
    }

    @Test
    public void queriesFilterTheMovies() {
        // Every Hong Kong result must also be in the China results.
        assertTrue(getByCountry("中国").containsAll(getByCountry("中国香港")));
        for (DataModel m : getByGenre("悬疑")) assertTrue(m.movieType.contains("悬疑"));
        for (DataModel m : getByRating("9.")) assertTrue(m.rating.startsWith("9."));
        assertFalse(getByRating("9.").isEmpty());
        // The first search result is the exact title.
        assertEquals("电影12", searchArticles("电影12").get(0).title);
        assertTrue(searchArticles("无此片").isEmpty());
        // Each getter returns distinct values.
        for (List<String> list : Arrays.asList(getDescriptions(), getActors(), getTitles(), getMovieTypes())) {
            assertEquals(list.size(), new HashSet<>(list).size());
        }
    }

    @Test
    public void listsTakenBySubListAreBigEnough() {
        List<?>[] lists = {getAll(), getByGenre("剧"), getByGenre("悬疑"), getByGenre("动画"),
                getByCountry("中国香港"), getByCountry("美国"), getByGenre("战争"), getByGenre("动作"),
                getByGenre("犯罪"), getByCountry("中国")};
        // Each bound is the minimum size of the list at the same index. A shorter list fails with
        // its index in the message.
        int[] ends = {80, 60, 60, 60, 60, 170, 35, 60, 45, 80};
        for (int i = 0; i < ends.length; i++) {
            assertTrue("list " + i, lists[i].size() >= ends[i]);
        }
    }
}
