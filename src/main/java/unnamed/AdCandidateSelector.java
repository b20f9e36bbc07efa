/*
 * Decides whether a newly fetched ad candidate list should replace the last accepted one, and if
 * so publishes its best-scored entries. updateCandidates asks shouldReplace, which checks the
 * caller's flag, the request's age and a non-empty list, then either a large score gain over
 * lastConfig or low overlap with previousAds. On acceptance fillTopCandidates dedupes by adId,
 * sorts by descending score and copies at most 40 entries into selectedAds. The three fields
 * persist between calls, so each decision is made against the last accepted round.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告候选选择器
 */
public final class AdCandidateSelector {

    /**
     * Null until the first accepted update, which is how shouldReplace accepts a first round
     * without comparing.
     */
    public AdRequestInfo lastConfig;
    /**
     * Raw, not deduplicated, copy of the last accepted input, used as the isSimilarList baseline.
     */
    public List<AdCandidate> previousAds = new ArrayList<>();
    /**
     * The same object is cleared and refilled on each accepted update, so a list returned earlier
     * changes under its holder.
     */
    public ArrayList<AdCandidate> selectedAds = new ArrayList<>();

    /**
     * 更新候选
     */
    public final List<AdCandidate> updateCandidates(AdRequestInfo config, List<AdCandidate> candidate, boolean bTimeAhead, long requestTime, long now) {
        if (shouldReplace(config, candidate, bTimeAhead, requestTime, now)) {
            fillTopCandidates(selectedAds, candidate);
            previousAds.clear();
            previousAds.addAll(candidate);
            lastConfig = config;
            return selectedAds;
        } else {
            // On rejection no field changes, so the previous round stays the baseline.
            return null;
        }
    }

    /**
     * A false flag, a stale request or a null or empty list rejects before lastConfig is read.
     */
    public final boolean shouldReplace(AdRequestInfo config, List<AdCandidate> adCandidates, boolean bTimeAhead, long requestTime, long now) {
        if (!bTimeAhead) {
            return false;
        }
        boolean recent = isRecent(config, requestTime, now);
        boolean notEmpty = adCandidates != null && adCandidates.size() > 0;
        if (!(recent && notEmpty)) {
            return false;
        }
        if (lastConfig != null) {
            boolean betterConfig = isSignificantlyBetter(config);
            return betterConfig || !isSimilarList(adCandidates, previousAds);
        } else {
            return true;
        }
    }

    /**
     * 判断差异是否足够大了
     */
    public final boolean isSignificantlyBetter(AdRequestInfo config) {
        float t;
        // Required gain depends on the new ecpm: above 10 needs over 200, above 2 needs over 50,
        // else over 10; e.g. ecpm 5 with gain 60 passes, gain 50 fails. Reached only with a
        // non-null lastConfig.
        if (config.ecpm > 10.0F) {
            t = 200.0F;
        } else if (config.ecpm > 2.0F) {
            t = 50.0F;
        } else {
            t = 10.0F;
        }
        return config.scoreGainOver(lastConfig) > t;
    }

    public static boolean isRecent(AdRequestInfo config, long requestTime, long now) {
        int t;
        // Window is 2000 for ecpm of 10 or more, else 3500; requestTime of 0 or less always fails.
        // E.g. ecpm 12, requestTime 1000, now 2900: 1900 < 2000, recent.
        if (config.ecpm >= 10.0F) {
            t = 2000;
        } else {
            t = 3500;
        }
        return requestTime > 0 && (now - requestTime) < t;
    }

    public static boolean isSimilarList(List<AdCandidate> candidateA, List<AdCandidate> candidateB) {
        if (candidateA == null || candidateB == null) {
            return false;
        }
        int size1 = candidateA.size();
        int size2 = candidateB.size();
        int allSize = size1 + size2; //合并时最大的数量
        // Equal sizes also swap; the longer list fills the map and the shorter is scanned, with
        // duplicate ids counted again.
        if (size1 <= size2) {//让长的数组排在前面
            List<AdCandidate> shorter = candidateA;
            candidateA = candidateB;
            candidateB = shorter;
        }
        //算下重叠的size
        Map<String, Integer> map = new HashMap<String, Integer>(candidateA.size());
        for (AdCandidate value : candidateA) {
            map.put(value.adId, 1);
        }
        int mergeSize = 0;
        for (AdCandidate value : candidateB) {
            Integer integer = map.get(value.adId);
            if (null != integer) {
                mergeSize += 1;
            }
        }
        // Each match is an entry in both lists, so this asks whether matched entries are at least
        // half of all entries; sizes 10 and 6 give allSize 16, so 4 matches suffice.
        if (mergeSize * 2.0 >= allSize * 0.5) { //重复长度超过一半，认为相似
            return true;
        }
        return false;
    }

    public static List<AdCandidate> removeDuplicates(List<AdCandidate> model) {
        List<AdCandidate> result = new ArrayList<>();
        Map<String, AdCandidate> map = new HashMap<>();
        for (int i = 0; i < model.size(); i++) {
            AdCandidate t = model.get(i);
            // A later entry with the same adId overwrites the earlier one, and values come out in
            // hash order.
            map.put(t.adId, t);
        }
        result.addAll(map.values());
        return result;
    }

    public final List<AdCandidate> sortByScore(List<AdCandidate> list) {
        // Sorts in place, highest score first, and returns the same list.
        Collections.sort(list, new Comparator<AdCandidate>() {
            @Override
            public int compare(AdCandidate a, AdCandidate b) {
                return b.score - a.score;
            }
        });
        return list;
    }

    public final void fillTopCandidates(List<AdCandidate> result, List<AdCandidate> model) {
        result.clear();
        if (model == null) {
            return;
        }
        List<AdCandidate> adCandidates = removeDuplicates(model);
        List<AdCandidate> list = sortByScore(adCandidates);
        int end = list.size();
        if (end > 40) {
            end = 40;
        }
        for (int i = 0; i < end; i++) {
            result.add(list.get(i));
        }
    }
}
