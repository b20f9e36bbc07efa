/*
 * Pairs an ad id with an integer score in public fields.
 */
package unnamed;

public class AdCandidate {
    public String adId;
    public int score;

    public AdCandidate(String adId, int score) {
        this.adId = adId;
        this.score = score;
    }
}
