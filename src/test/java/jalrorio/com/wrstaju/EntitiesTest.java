/*
 * Checks three entity contracts: SongModel keeps its fields through a Parcel round trip,
 * TaibenModel compares equal by id alone, and a new ZhutiContent starts with zero ids and empty
 * text.
 */
package jalrorio.com.wrstaju;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jalrorio.com.wrstaju.entity.*;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class EntitiesTest {
    @Test
    public void songSurvivesParcel() {
        // The five-argument constructor, plus setType and setId, fills all seven fields, and each
        // must come back unchanged.
        SongModel full = new SongModel("img", "singer", "title", "url", 7).setType("t");
        full.setId(3L);
        SongModel back = roundTrip(full);
        assertEquals("3 img singer title url t 7", back.getId() + " " + back.getImage() + " " + back.getMiaoshu()
                + " " + back.getTitle() + " " + back.getContent() + " " + back.getType() + " " + back.getClock());
        // The three-argument constructor leaves id and clock null after the round trip, and its
        // third argument comes back as miaoshu.
        SongModel bare = roundTrip(new SongModel("u", "s", "n"));
        assertEquals("null n null", bare.getId() + " " + bare.getMiaoshu() + " " + bare.getClock());
    }

    private static SongModel roundTrip(SongModel song) {
        Parcel parcel = Parcel.obtain();
        song.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts where writing began.
        parcel.setDataPosition(0);
        return SongModel.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void taibenEqualByIdOnly() {
        TaibenModel a = new TaibenModel();
        TaibenModel b = new TaibenModel();
        a.setId(4);
        b.setId(4);
        b.setTitle("other");
        // Same id with different titles must be equal with equal hash codes; a different id or
        // null must not be equal.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.setId(5);
        assertNotEquals(a, b);
        assertNotEquals(a, null);
    }

    @Test
    public void zhutiDefaultsAreEmpty() {
        ZhutiContent z = new ZhutiContent();
        // Zero, two empty strings and zero concatenate to "0  0", with two spaces. A null content
        // or title would print "null" instead.
        assertEquals("0  0", z.getZtSysId() + " " + z.getContent() + z.getTitle() + " " + z.getIslocat());
    }
}
