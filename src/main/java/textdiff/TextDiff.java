/*
 * Computes a character-level edit script that turns gt into first, using a set of skip characters
 * to split both texts into aligned segments. diff walks both arrays together. Two ordinary
 * characters pair as op 0, and a skip character on one side only gives an addition or a deletion.
 * When both sides reach skip characters, both runs go to fillEditOps, which pairs equal-length
 * runs position by position. Unequal runs get a Levenshtein matrix and a traced cheapest path, and
 * any leftover tail becomes additions or deletions.
 */
package textdiff;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Edit operation codes: 0 = match/substitution, 1 = addition, 2 = deletion
public class TextDiff {
    /**
     * Works on the half-open ranges [gbegin,gfinish) of left and [fbegin,ffinish) of right. Runs
     * of equal length skip the matrix and never compare characters, so two runs of length 2 always
     * give [0,0].
     */
    private static void fillEditOps(List<Integer> editOps, char[] left, char[] right, int gbegin, int gfinish, int fbegin, int ffinish) {
        int n = gfinish - gbegin;
        int m = ffinish - fbegin;
        int max = Math.max(n, m);

        if (n == m) {
            appendOps(editOps, max, 0);
            return;
        }

        // lev[i][j] is the cost of turning the first i characters of the left run into the first j
        // of the right run. Row 0 and column 0 hold the cost of pure additions or pure deletions.
        int[][] lev = new int[n+1][m+1];

        for (int i = 0; i < n+1; i++) lev[i][0] = i;
        for (int j = 0; j < m+1; j++) lev[0][j] = j;

        int min = 0;
        for (int i = 1; i < n+1; i++) {
            for (int j = 1; j < m+1; j++) {
                // di = lev[i-1][j] + delLen (delete char)
                // ii = lev[i][j-1] + addLen (insert char)
                // si = lev[i-1][j-1] + subLen (tokens are different)

                // diff cost = 1
                int delCost = 1 + lev[i-1][j]; // delete
                int addCost = 1 + lev[i][j-1]; // addition
                int subCost = lev[i-1][j-1] + (left[(i-1)+gbegin] == right[(j-1)+fbegin] ? 0 : 1); // matching
                min = minOfThree(delCost, addCost, subCost);
                lev[i][j] = min;
            }
        }

        // Backtracks from lev[n][m] to the origin, collecting ops in reverse. Because the tests
        // are strict, ties prefer substitution over deletion and deletion over addition. For runs
        // "a" and "ab": at (1,2), ii=0 beats si=1 and di=2, giving op 1; at (1,1), si=0 wins the
        // tie, giving op 0. The reversed result is [0,1].
        List<Integer> revtrace = new ArrayList<>(max*2);

        // read min op from the matrix
        int i = n;
        int j = m;
        while (i > 0 || j > 0) {
            // Once one run is used up, the rest of the other run can only be added or deleted.
            if (i == 0) {
                // can insert all of m chars
                revtrace.add(1);
                j--;
                continue;
            } else if (j == 0) {
                // can erase all of n chars
                revtrace.add(2);
                i--;
                continue;
            }

            int ii = lev[i][j-1];
            int si = lev[i-1][j-1];
            int di = lev[i-1][j];

            if (ii < di && ii < si) {
                revtrace.add(1);
                j--;
            } else if (di < si) {
                revtrace.add(2);
                i--;
            } else {
                revtrace.add(0);
                i--;
                j--;
            }
        }

        for (int k=revtrace.size()-1; k>=0; k--) {
            editOps.add(revtrace.get(k));
        }
    }

    // Edit operations to change gt to first
    public static int[] diff(char[] gt, char[] first, Set<Character> skipChars) {
        // Each pass moves at least one index forward, and the loop ends only when both arrays are
        // used up. For gt "ab", first "abc" and no skip characters, the result is [0,0,1].
        List<Integer> editOps = new ArrayList<>();

        int gti = 0;
        int fti = 0;

        int ftLen = first.length;

        while (true) {
            boolean isGtFinished = gti == gt.length;
            boolean isFtFinished = fti == ftLen;
            if (isGtFinished && isFtFinished) break;
            else if (isGtFinished) {
                // All characters left in first are additions.
                appendOps(editOps, ftLen-fti, 1);
                break;
            } else if (isFtFinished) {
                appendOps(editOps, gt.length-gti, 2);
                break;
            }

            boolean isGtSkip = skipChars.contains(gt[gti]);
            boolean isFtSkip = skipChars.contains(first[fti]);

            if (isGtSkip && isFtSkip) {
                // Scanning starts one past the current index, because that character is already
                // known to be in the set. With '-' as the skip character, gt "a--b" and first
                // "a-b": after 'a' the runs "--" and "-" differ in length, so the matrix gives
                // [0,2]. The whole result is [0,0,2,0].
                int nextGti = skipSet(gt, gti + 1, skipChars);
                int nextFti = skipSet(first, fti + 1, skipChars);
                fillEditOps(editOps, gt, first, gti, nextGti, fti, nextFti);
                gti = nextGti;
                fti = nextFti;
            }
            else if (isGtSkip) {
                // append addition ops
                editOps.add(1);
                fti++;
            }
            else if (isFtSkip) {
                // append deletions ops
                editOps.add(2);
                gti++;
            }
            else {
                // diff the chars
                editOps.add(0);
                gti++;
                fti++;
            }
        }

        // Copies the boxed list into the primitive array that callers receive.
        int[] ops = new int[editOps.size()];
        for (int i  = 0; i < editOps.size(); i++) {
            ops[i] = editOps.get(i);
        }
        return ops;
    }

    private static void appendOps(List<Integer> editOps, int n, int type) {
        for (int i = 0; i < n; i++) {
            editOps.add(type);
        }
    }
    /**
     * Returns the first index at or after i whose character is not in the set, or str.length if
     * every remaining character is in it.
     */
    private static int skipSet(char[] str, int i, Set<Character> set) {
        for (; i < str.length; i++) {
            if (!set.contains(str[i])) return i;
        }
        return str.length;
    }

    private static int minOfThree(int delCost, int addCost, int subCost) {
        return Math.min(subCost, Math.min(delCost, addCost));
    }

}
