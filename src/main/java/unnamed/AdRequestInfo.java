package unnamed;

/** One ad request of the candidate selector: the eCPM asked and the score it gained. */
public class AdRequestInfo {
    public float ecpm;
    public float score;

    public AdRequestInfo(float ecpm, float score) {
        this.ecpm = ecpm;
        this.score = score;
    }

    /** How much more this request scores than the other. */
    public float scoreGainOver(AdRequestInfo other) {
        // With score 5 against 3, this gives 2. A null other gives the full score, and a lower
        // score gives a negative result.
        return other == null ? score : score - other.score;
    }
}
