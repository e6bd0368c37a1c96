/*
 * Builds a fixed in-code catalogue of four groups of guide items, returns one group by number,
 * finds one item inside a group, and forms image URLs. getSection maps the numbers 0 to 3 onto
 * four builder methods. Each builder constructs a fresh GuideGroupRes holding GuideItemRes
 * entries, and each of those holds GuideTextItemRes entries. findLesson sits on top of getSection
 * and scans the list it returns. getGroupImageUrl depends on getBaseUrl, which reads a string from
 * DecodedStringProvider on every call; nothing is cached between calls, so no call order is
 * required.
 */
package app.guide;

import kotlin.collections.CollectionsKt;

import app.core.DecodedStringProvider;

import kotlin.text.StringsKt;

import java.util.List;

/**
 * Static guide content: groups of lessons whose texts are referenced by
 * string resource ids.
 */
public final class GuideContent
{
    /**
     * Shared instance. The class has no other fields, so no instance state affects any result. No
     * constructor is declared, so the implicit public one can still create more instances, and
     * they behave the same as this one.
     */
    public static final GuideContent INSTANCE = new GuideContent();

    /** Base URL with the "www" host swapped for the "cdn" host. */
    public String getBaseUrl()
    {
        // Read anew on every call rather than cached, so the result follows whatever the provider
        // returns at that moment. getGroupImageUrl calls this method once for each URL it builds.
        String base = DecodedStringProvider.getDecodedString();
        // Literal, case-sensitive replacement of every occurrence; the false argument turns
        // ignoreCase off. A value that starts with the www prefix comes back with the cdn prefix
        // in its place and the rest unchanged. A value that uses http, an upper-case scheme or any
        // other host matches nothing and is returned as it is.
        return StringsKt.replace(base, "https://www", "https://cdn", false);
    }

    /**
     * Both ints are written in decimal without any check, so this accepts group numbers that
     * getSection rejects, and a negative number keeps its minus sign, for example group_-1.
     * Nothing here confirms that the resulting address points at an image.
     */
    public String getGroupImageUrl(int groupId, int imageKey)
    {
        // Worked example: groupId 2 and imageKey 5 give the base URL followed by
        // /storage/driving_instructor_h/guide_images/group_2/5.webp. The fixed part begins with a
        // slash, so a base that already ends in a slash yields two slashes in a row.
        return getBaseUrl()
                + "/storage/driving_instructor_h/guide_images/group_"
                + groupId + "/" + imageKey + ".webp";
    }

    /**
     * Finds one item by its id inside the group chosen by groupId. It returns null in three cases:
     * groupId is outside 0 to 3, the group's item list is null, or no item has that id. For
     * example, groupId 3 with itemId 4 builds the maneuvers group and returns its fifth item,
     * whose last argument is reverse_parking.mp4.
     */
    public GuideItemRes findLesson(int groupId, int itemId)
    {
        // This call builds the whole group, with every nested list, each time it runs. Repeated
        // lookups in a loop repeat that work, whereas one getSection call followed by a scan of
        // its list builds the group only once.
        GuideGroupRes group = getSection(groupId);
        // Null here means the switch in getSection fell through to its default, so groupId was not
        // 0, 1, 2 or 3.
        if (group == null)
        {
            return null;
        }
        List<GuideItemRes> items = group.getItems();
        // Each group built in this class is passed a non-null item list. This guard makes the
        // method return null, rather than fail in the loop, if getItems yields null.
        if (items == null)
        {
            return null;
        }
        // Linear scan in list order, and the first item whose id matches is returned. If two items
        // shared an id, the later one could never be found. In every builder below, the first
        // constructor arguments run 0, 1, 2 and so on in list order.
        for (Object obj : items)
        {
            // Each element is read as Object and then cast, so an element of any other type throws
            // ClassCastException here instead of being skipped.
            GuideItemRes item = (GuideItemRes) obj;
            // Exact int equality on getId; no range check is made first, so a negative itemId
            // simply matches nothing.
            if (item.getId() == itemId)
            {
                // The returned object was built by this call's getSection, so later lookups build
                // separate objects and never see changes a caller makes to this one.
                return item;
            }
        }
        // Reached when the group exists but no id equals itemId. For example, itemId 10 in group 0
        // ends here, because that group's items are numbered 0 to 9 only.
        return null;
    }

    /**
     * Maps a group number to its builder. Each builder passes its own case label as the first
     * GuideGroupRes argument; for example, getTrafficSection passes 2.
     */
    public GuideGroupRes getSection(int groupId)
    {
        switch (groupId)
        {
            // Group 0: ten items, numbered 0 to 9.
            case 0:
                return getBasicsSection();
            // Group 1: six items, numbered 0 to 5.
            case 1:
                return getRoadSection();
            // Group 2: six items, numbered 0 to 5. Its builder is declared after
            // getManeuversSection, but only this label decides which number reaches it.
            case 2:
                return getTrafficSection();
            // Group 3: seven items, numbered 0 to 6, and each one carries a .mp4 file name as its
            // last argument.
            case 3:
                return getManeuversSection();
            // Any other value, including a negative one, yields null instead of an exception, and
            // findLesson turns that null into its own null result.
            default:
                return null;
        }
    }

    /**
     * Builds group 0 anew on each call. It holds ten GuideItemRes entries numbered 0 to 9, and
     * every one passes -1 as its third argument, an empty string as its fifth and null for both
     * trailing arguments. Items 2 to 5 also pass -1 as their fourth argument, where the other
     * items pass an int.
     */
    public GuideGroupRes getBasicsSection()
    {
        // Each GuideTextItemRes takes a leading int, a list of ints, and a boolean. The list can
        // be empty or hold one to four values. In many entries the leading int is one above the
        // last int in its list, for example 2132017378 paired with 2132017377. Item 6 has one
        // entry whose leading int is -1. Order follows the list, not the numbers: item 1 ends with
        // 2132017393 and 2132017392, which are lower than the ints of its second entry, yet that
        // entry stays last.
        List<GuideItemRes> items = CollectionsKt.listOf(
                new GuideItemRes(
                        0,
                        2132017390,
                        -1,
                        2132017389,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017376, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017378, CollectionsKt.listOf(2132017377), false),
                                new GuideTextItemRes(2132017380, CollectionsKt.listOf(2132017379), false),
                                new GuideTextItemRes(2132017382, CollectionsKt.listOf(2132017381), false),
                                new GuideTextItemRes(2132017384, CollectionsKt.listOf(2132017383), false),
                                new GuideTextItemRes(2132017386, CollectionsKt.listOf(2132017385), false),
                                new GuideTextItemRes(2132017388, CollectionsKt.listOf(2132017387), false)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        1,
                        2132017414,
                        -1,
                        2132017413,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017391, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017395, CollectionsKt.listOf(2132017394), true),
                                new GuideTextItemRes(2132017399,
                                        CollectionsKt.listOf(2132017396, 2132017397, 2132017398), true),
                                new GuideTextItemRes(2132017401, CollectionsKt.listOf(2132017400), true),
                                new GuideTextItemRes(2132017402, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017404, CollectionsKt.listOf(2132017403), true),
                                new GuideTextItemRes(2132017406, CollectionsKt.listOf(2132017405), true),
                                new GuideTextItemRes(2132017408, CollectionsKt.listOf(2132017407), true),
                                new GuideTextItemRes(2132017410, CollectionsKt.listOf(2132017409), true),
                                new GuideTextItemRes(2132017412, CollectionsKt.listOf(2132017411), false),
                                new GuideTextItemRes(2132017393, CollectionsKt.listOf(2132017392), false)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        2,
                        2132017437,
                        -1,
                        -1,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017415, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017419, CollectionsKt.listOf(2132017418), true),
                                new GuideTextItemRes(2132017421, CollectionsKt.listOf(2132017420), true),
                                new GuideTextItemRes(2132017424,
                                        CollectionsKt.listOf(2132017422, 2132017423), true),
                                new GuideTextItemRes(2132017426, CollectionsKt.listOf(2132017425), true),
                                new GuideTextItemRes(2132017427, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017429, CollectionsKt.listOf(2132017428), true),
                                new GuideTextItemRes(2132017431, CollectionsKt.listOf(2132017430), true),
                                new GuideTextItemRes(2132017434,
                                        CollectionsKt.listOf(2132017432, 2132017433), true),
                                new GuideTextItemRes(2132017436, CollectionsKt.listOf(2132017435), true),
                                new GuideTextItemRes(2132017417, CollectionsKt.listOf(2132017416), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        3,
                        2132017448,
                        -1,
                        -1,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017438, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017440, CollectionsKt.listOf(2132017439), true),
                                new GuideTextItemRes(2132017442, CollectionsKt.listOf(2132017441), true),
                                new GuideTextItemRes(2132017444, CollectionsKt.listOf(2132017443), true),
                                new GuideTextItemRes(2132017447,
                                        CollectionsKt.listOf(2132017445, 2132017446), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        4,
                        2132017471,
                        -1,
                        -1,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017450, CollectionsKt.listOf(2132017449), true),
                                new GuideTextItemRes(2132017453,
                                        CollectionsKt.listOf(2132017451, 2132017452), true),
                                new GuideTextItemRes(2132017456,
                                        CollectionsKt.listOf(2132017454, 2132017455), true),
                                new GuideTextItemRes(2132017459,
                                        CollectionsKt.listOf(2132017457, 2132017458), true),
                                new GuideTextItemRes(2132017462,
                                        CollectionsKt.listOf(2132017460, 2132017461), true),
                                new GuideTextItemRes(2132017465,
                                        CollectionsKt.listOf(2132017463, 2132017464), true),
                                new GuideTextItemRes(2132017468,
                                        CollectionsKt.listOf(2132017466, 2132017467), true),
                                new GuideTextItemRes(2132017470, CollectionsKt.listOf(2132017469), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        5,
                        2132017488,
                        -1,
                        -1,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017474,
                                        CollectionsKt.listOf(2132017472, 2132017473), true),
                                new GuideTextItemRes(2132017476, CollectionsKt.listOf(2132017475), true),
                                new GuideTextItemRes(2132017478, CollectionsKt.listOf(2132017477), true),
                                new GuideTextItemRes(2132017481,
                                        CollectionsKt.listOf(2132017479, 2132017480), true),
                                new GuideTextItemRes(2132017484,
                                        CollectionsKt.listOf(2132017482, 2132017483), true),
                                new GuideTextItemRes(2132017487,
                                        CollectionsKt.listOf(2132017485, 2132017486), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        6,
                        2132017505,
                        -1,
                        2132017504,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017491,
                                        CollectionsKt.listOf(2132017489, 2132017490), false),
                                new GuideTextItemRes(-1,
                                        CollectionsKt.listOf(2132017492, 2132017493, 2132017494, 2132017495), true),
                                new GuideTextItemRes(2132017497, CollectionsKt.listOf(2132017496), true),
                                new GuideTextItemRes(2132017500,
                                        CollectionsKt.listOf(2132017498, 2132017499), true),
                                new GuideTextItemRes(2132017503,
                                        CollectionsKt.listOf(2132017501, 2132017502), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        7,
                        2132017524,
                        -1,
                        2132017523,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017508,
                                        CollectionsKt.listOf(2132017506, 2132017507), true),
                                new GuideTextItemRes(2132017511,
                                        CollectionsKt.listOf(2132017509, 2132017510), true),
                                new GuideTextItemRes(2132017513, CollectionsKt.listOf(2132017512), true),
                                new GuideTextItemRes(2132017516,
                                        CollectionsKt.listOf(2132017514, 2132017515), true),
                                new GuideTextItemRes(2132017519,
                                        CollectionsKt.listOf(2132017517, 2132017518), true),
                                new GuideTextItemRes(2132017522,
                                        CollectionsKt.listOf(2132017520, 2132017521), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        8,
                        2132017544,
                        -1,
                        2132017543,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017527,
                                        CollectionsKt.listOf(2132017525, 2132017526), true),
                                new GuideTextItemRes(2132017530,
                                        CollectionsKt.listOf(2132017528, 2132017529), true),
                                new GuideTextItemRes(2132017533,
                                        CollectionsKt.listOf(2132017531, 2132017532), true),
                                new GuideTextItemRes(2132017536,
                                        CollectionsKt.listOf(2132017534, 2132017535), true),
                                new GuideTextItemRes(2132017539,
                                        CollectionsKt.listOf(2132017537, 2132017538), true),
                                new GuideTextItemRes(2132017542,
                                        CollectionsKt.listOf(2132017540, 2132017541), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        9,
                        2132017570,
                        -1,
                        2132017569,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017547,
                                        CollectionsKt.listOf(2132017545, 2132017546), true),
                                new GuideTextItemRes(2132017550,
                                        CollectionsKt.listOf(2132017548, 2132017549), true),
                                new GuideTextItemRes(2132017553,
                                        CollectionsKt.listOf(2132017551, 2132017552), true),
                                new GuideTextItemRes(2132017556,
                                        CollectionsKt.listOf(2132017554, 2132017555), true),
                                new GuideTextItemRes(2132017559,
                                        CollectionsKt.listOf(2132017557, 2132017558), true),
                                new GuideTextItemRes(2132017562,
                                        CollectionsKt.listOf(2132017560, 2132017561), true),
                                new GuideTextItemRes(2132017565,
                                        CollectionsKt.listOf(2132017563, 2132017564), true),
                                new GuideTextItemRes(2132017568,
                                        CollectionsKt.listOf(2132017566, 2132017567), true)
                        ),
                        null,
                        null
                )
        );

        // The leading 0 equals the label getSection uses to reach this builder. The next two ints,
        // 2132017571 and 2132017572, follow directly after 2132017570, the last item's second
        // argument.
        return new GuideGroupRes(0, 2132017571, 2132017572, items);
    }

    /**
     * Builds group 1 anew on each call. It holds six items numbered 0 to 5, each with -1 as its
     * third argument, an empty string as its fifth and null for both trailing arguments. Item 4 is
     * the only one that also passes -1 as its fourth argument.
     */
    public GuideGroupRes getRoadSection()
    {
        // Items 0 to 4 each open with an entry that has an empty list and false, while item 5
        // opens with an empty list and true. Item 0 also has one later entry that pairs an empty
        // list with true. Items 1 and 2 end with entries whose ints sort below their second
        // entry's ints, such as 2132017594 and 2132017596 closing item 1; list position alone sets
        // where they appear.
        List<GuideItemRes> items = CollectionsKt.listOf(
                new GuideItemRes(
                        0,
                        2132017592,
                        -1,
                        2132017591,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017573, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017575, CollectionsKt.listOf(2132017574), true),
                                new GuideTextItemRes(2132017577, CollectionsKt.listOf(2132017576), true),
                                new GuideTextItemRes(2132017579, CollectionsKt.listOf(2132017578), true),
                                new GuideTextItemRes(2132017581, CollectionsKt.listOf(2132017580), true),
                                new GuideTextItemRes(2132017582, CollectionsKt.emptyList(), true),
                                new GuideTextItemRes(2132017584, CollectionsKt.listOf(2132017583), true),
                                new GuideTextItemRes(2132017586, CollectionsKt.listOf(2132017585), true),
                                new GuideTextItemRes(2132017588, CollectionsKt.listOf(2132017587), true),
                                new GuideTextItemRes(2132017590, CollectionsKt.listOf(2132017589), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        1,
                        2132017617,
                        -1,
                        2132017616,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017593, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017599, CollectionsKt.listOf(2132017598), true),
                                new GuideTextItemRes(2132017601, CollectionsKt.listOf(2132017600), true),
                                new GuideTextItemRes(2132017603, CollectionsKt.listOf(2132017602), true),
                                new GuideTextItemRes(2132017605, CollectionsKt.listOf(2132017604), true),
                                new GuideTextItemRes(2132017607, CollectionsKt.listOf(2132017606), true),
                                new GuideTextItemRes(2132017609, CollectionsKt.listOf(2132017608), false),
                                new GuideTextItemRes(2132017611, CollectionsKt.listOf(2132017610), true),
                                new GuideTextItemRes(2132017613, CollectionsKt.listOf(2132017612), true),
                                new GuideTextItemRes(2132017615, CollectionsKt.listOf(2132017614), true),
                                new GuideTextItemRes(2132017595, CollectionsKt.listOf(2132017594), true),
                                new GuideTextItemRes(2132017597, CollectionsKt.listOf(2132017596), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        2,
                        2132017645,
                        -1,
                        2132017644,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017618, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017628, CollectionsKt.listOf(2132017627), true),
                                new GuideTextItemRes(2132017630, CollectionsKt.listOf(2132017629), true),
                                new GuideTextItemRes(2132017632, CollectionsKt.listOf(2132017631), true),
                                new GuideTextItemRes(2132017634, CollectionsKt.listOf(2132017633), true),
                                new GuideTextItemRes(2132017636, CollectionsKt.listOf(2132017635), true),
                                new GuideTextItemRes(2132017638, CollectionsKt.listOf(2132017637), true),
                                new GuideTextItemRes(2132017639, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017641, CollectionsKt.listOf(2132017640), true),
                                new GuideTextItemRes(2132017643, CollectionsKt.listOf(2132017642), true),
                                new GuideTextItemRes(2132017620, CollectionsKt.listOf(2132017619), true),
                                new GuideTextItemRes(2132017622, CollectionsKt.listOf(2132017621), true),
                                new GuideTextItemRes(2132017624, CollectionsKt.listOf(2132017623), true),
                                new GuideTextItemRes(2132017626, CollectionsKt.listOf(2132017625), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        3,
                        2132017662,
                        -1,
                        2132017661,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017646, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017650,
                                        CollectionsKt.listOf(2132017647, 2132017648, 2132017649), true),
                                new GuideTextItemRes(2132017654,
                                        CollectionsKt.listOf(2132017651, 2132017652, 2132017653), true),
                                new GuideTextItemRes(2132017656, CollectionsKt.listOf(2132017655), false),
                                new GuideTextItemRes(2132017660,
                                        CollectionsKt.listOf(2132017657, 2132017658, 2132017659), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        4,
                        2132017686,
                        -1,
                        -1,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017663, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017669, CollectionsKt.listOf(2132017668), true),
                                new GuideTextItemRes(2132017671, CollectionsKt.listOf(2132017670), true),
                                new GuideTextItemRes(2132017673, CollectionsKt.listOf(2132017672), true),
                                new GuideTextItemRes(2132017674, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017676, CollectionsKt.listOf(2132017675), true),
                                new GuideTextItemRes(2132017678, CollectionsKt.listOf(2132017677), true),
                                new GuideTextItemRes(2132017681,
                                        CollectionsKt.listOf(2132017679, 2132017680), true),
                                new GuideTextItemRes(2132017682, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017685,
                                        CollectionsKt.listOf(2132017683, 2132017684), true),
                                new GuideTextItemRes(2132017667,
                                        CollectionsKt.listOf(2132017664, 2132017665, 2132017666), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        5,
                        2132017701,
                        -1,
                        2132017700,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017687, CollectionsKt.emptyList(), true),
                                new GuideTextItemRes(2132017690,
                                        CollectionsKt.listOf(2132017688, 2132017689), true),
                                new GuideTextItemRes(2132017693,
                                        CollectionsKt.listOf(2132017691, 2132017692), true),
                                new GuideTextItemRes(2132017696,
                                        CollectionsKt.listOf(2132017694, 2132017695), true),
                                new GuideTextItemRes(2132017699,
                                        CollectionsKt.listOf(2132017697, 2132017698), true)
                        ),
                        null,
                        null
                )
        );

        // The leading 1 equals getSection's label for this builder. The ints 2132017702 and
        // 2132017703 follow directly after 2132017701, the last item's second argument.
        return new GuideGroupRes(1, 2132017702, 2132017703, items);
    }

    /**
     * Builds group 3 anew on each call. It is the only builder whose items pass something other
     * than -1 as their third argument. All seven items pass the same value, 2132017987, which is
     * also the third argument of the GuideGroupRes returned below. Each item's last argument is a
     * distinct .mp4 file name, where the other builders pass null; the argument before it stays
     * null throughout.
     */
    public GuideGroupRes getManeuversSection()
    {
        // Items 0, 1, 5 and 6 each end with an entry whose leading int is -1, whose list holds one
        // int and whose flag is false; items 2, 3 and 4 have no such entry. Item 0 passes false on
        // every entry. Lists in this group hold up to four ints, as in item 5's first and third
        // entries.
        List<GuideItemRes> items = CollectionsKt.listOf(
                new GuideItemRes(
                        0,
                        2132017841,
                        2132017987,
                        2132017840,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017830, CollectionsKt.listOf(2132017829), false),
                                new GuideTextItemRes(2132017832, CollectionsKt.listOf(2132017831), false),
                                new GuideTextItemRes(2132017834, CollectionsKt.listOf(2132017833), false),
                                new GuideTextItemRes(2132017836, CollectionsKt.listOf(2132017835), false),
                                new GuideTextItemRes(2132017838, CollectionsKt.listOf(2132017837), false),
                                new GuideTextItemRes(-1, CollectionsKt.listOf(2132017839), false)
                        ),
                        null,
                        "car_pedals.mp4"
                ),
                new GuideItemRes(
                        1,
                        2132017861,
                        2132017987,
                        2132017860,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017842, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017845,
                                        CollectionsKt.listOf(2132017843, 2132017844), true),
                                new GuideTextItemRes(2132017848,
                                        CollectionsKt.listOf(2132017846, 2132017847), true),
                                new GuideTextItemRes(2132017852,
                                        CollectionsKt.listOf(2132017849, 2132017850, 2132017851), true),
                                new GuideTextItemRes(2132017855,
                                        CollectionsKt.listOf(2132017853, 2132017854), true),
                                new GuideTextItemRes(2132017858,
                                        CollectionsKt.listOf(2132017856, 2132017857), true),
                                new GuideTextItemRes(-1, CollectionsKt.listOf(2132017859), false)
                        ),
                        null,
                        "car_side_mirror.mp4"
                ),
                new GuideItemRes(
                        2,
                        2132017886,
                        2132017987,
                        2132017885,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017862, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017865,
                                        CollectionsKt.listOf(2132017863, 2132017864), true),
                                new GuideTextItemRes(2132017868,
                                        CollectionsKt.listOf(2132017866, 2132017867), true),
                                new GuideTextItemRes(2132017871,
                                        CollectionsKt.listOf(2132017869, 2132017870), true),
                                new GuideTextItemRes(2132017874,
                                        CollectionsKt.listOf(2132017872, 2132017873), true),
                                new GuideTextItemRes(2132017877,
                                        CollectionsKt.listOf(2132017875, 2132017876), true),
                                new GuideTextItemRes(2132017880,
                                        CollectionsKt.listOf(2132017878, 2132017879), true),
                                new GuideTextItemRes(2132017884,
                                        CollectionsKt.listOf(2132017881, 2132017882, 2132017883), true)
                        ),
                        null,
                        "l_parking.mp4"
                ),
                new GuideItemRes(
                        3,
                        2132017913,
                        2132017987,
                        2132017912,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017887, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017890,
                                        CollectionsKt.listOf(2132017888, 2132017889), true),
                                new GuideTextItemRes(2132017892, CollectionsKt.listOf(2132017891), true),
                                new GuideTextItemRes(2132017895,
                                        CollectionsKt.listOf(2132017893, 2132017894), true),
                                new GuideTextItemRes(2132017898,
                                        CollectionsKt.listOf(2132017896, 2132017897), true),
                                new GuideTextItemRes(2132017901,
                                        CollectionsKt.listOf(2132017899, 2132017900), true),
                                new GuideTextItemRes(2132017904,
                                        CollectionsKt.listOf(2132017902, 2132017903), true),
                                new GuideTextItemRes(2132017907,
                                        CollectionsKt.listOf(2132017905, 2132017906), true),
                                new GuideTextItemRes(2132017911,
                                        CollectionsKt.listOf(2132017908, 2132017909, 2132017910), true)
                        ),
                        null,
                        "parallel_park.mp4"
                ),
                new GuideItemRes(
                        4,
                        2132017937,
                        2132017987,
                        2132017936,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017914, CollectionsKt.emptyList(), false),
                                new GuideTextItemRes(2132017917,
                                        CollectionsKt.listOf(2132017915, 2132017916), true),
                                new GuideTextItemRes(2132017920, CollectionsKt.listOf(2132017918), true),
                                new GuideTextItemRes(2132017923,
                                        CollectionsKt.listOf(2132017921, 2132017922), true),
                                new GuideTextItemRes(2132017926,
                                        CollectionsKt.listOf(2132017924, 2132017925), true),
                                new GuideTextItemRes(2132017929,
                                        CollectionsKt.listOf(2132017927, 2132017928), true),
                                new GuideTextItemRes(2132017932,
                                        CollectionsKt.listOf(2132017930, 2132017931), true),
                                new GuideTextItemRes(2132017935,
                                        CollectionsKt.listOf(2132017933, 2132017934), true)
                        ),
                        null,
                        "reverse_parking.mp4"
                ),
                new GuideItemRes(
                        5,
                        2132017962,
                        2132017987,
                        2132017961,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017942,
                                        CollectionsKt.listOf(2132017938, 2132017939, 2132017940, 2132017941), true),
                                new GuideTextItemRes(2132017946,
                                        CollectionsKt.listOf(2132017943, 2132017944, 2132017945), true),
                                new GuideTextItemRes(2132017951,
                                        CollectionsKt.listOf(2132017947, 2132017948, 2132017949, 2132017950), true),
                                new GuideTextItemRes(2132017955,
                                        CollectionsKt.listOf(2132017952, 2132017953, 2132017954), true),
                                new GuideTextItemRes(2132017959,
                                        CollectionsKt.listOf(2132017956, 2132017957, 2132017958), true),
                                new GuideTextItemRes(-1, CollectionsKt.listOf(2132017960), false)
                        ),
                        null,
                        "roundabout.mp4"
                ),
                new GuideItemRes(
                        6,
                        2132017985,
                        2132017987,
                        2132017984,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017966,
                                        CollectionsKt.listOf(2132017963, 2132017964, 2132017965), true),
                                new GuideTextItemRes(2132017969,
                                        CollectionsKt.listOf(2132017967, 2132017968), true),
                                new GuideTextItemRes(2132017973,
                                        CollectionsKt.listOf(2132017970, 2132017971, 2132017972), true),
                                new GuideTextItemRes(2132017977,
                                        CollectionsKt.listOf(2132017974, 2132017975, 2132017976), true),
                                new GuideTextItemRes(2132017982,
                                        CollectionsKt.listOf(2132017978, 2132017979, 2132017980, 2132017981), true),
                                new GuideTextItemRes(-1, CollectionsKt.listOf(2132017983), false)
                        ),
                        null,
                        "switch_lane.mp4"
                )
        );

        // The leading 3 equals getSection's label for this builder. The third argument,
        // 2132017987, is the same value every item above passes as its third argument, so changing
        // only one side ends that match.
        return new GuideGroupRes(3, 2132017986, 2132017987, items);
    }

    /**
     * Builds group 2 anew on each call. It holds six items numbered 0 to 5, each with -1 as its
     * third argument, an int as its fourth, an empty string as its fifth and null for both
     * trailing arguments. Every text entry in this group passes true as its flag, including the
     * empty-list entry that opens each item.
     */
    public GuideGroupRes getTrafficSection()
    {
        // In item 2 the last entry uses 2132017741 with 2132017739 and 2132017740, all below the
        // second entry's 2132017742, yet it stays last because position comes from the list. Each
        // other item here keeps its entries in rising numeric order.
        List<GuideItemRes> items = CollectionsKt.listOf(
                new GuideItemRes(
                        0,
                        2132017720,
                        -1,
                        2132017719,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017704, CollectionsKt.emptyList(), true),
                                new GuideTextItemRes(2132017707,
                                        CollectionsKt.listOf(2132017705, 2132017706), true),
                                new GuideTextItemRes(2132017709, CollectionsKt.listOf(2132017708), true),
                                new GuideTextItemRes(2132017712,
                                        CollectionsKt.listOf(2132017710, 2132017711), true),
                                new GuideTextItemRes(2132017715,
                                        CollectionsKt.listOf(2132017713, 2132017714), true),
                                new GuideTextItemRes(2132017718,
                                        CollectionsKt.listOf(2132017716, 2132017717), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        1,
                        2132017737,
                        -1,
                        2132017736,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017721, CollectionsKt.emptyList(), true),
                                new GuideTextItemRes(2132017723, CollectionsKt.listOf(2132017722), true),
                                new GuideTextItemRes(2132017726,
                                        CollectionsKt.listOf(2132017724, 2132017725), true),
                                new GuideTextItemRes(2132017729,
                                        CollectionsKt.listOf(2132017727, 2132017728), true),
                                new GuideTextItemRes(2132017732,
                                        CollectionsKt.listOf(2132017730, 2132017731), true),
                                new GuideTextItemRes(2132017735,
                                        CollectionsKt.listOf(2132017733, 2132017734), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        2,
                        2132017767,
                        -1,
                        2132017766,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017738, CollectionsKt.emptyList(), true),
                                new GuideTextItemRes(2132017743, CollectionsKt.listOf(2132017742), true),
                                new GuideTextItemRes(2132017746,
                                        CollectionsKt.listOf(2132017744, 2132017745), true),
                                new GuideTextItemRes(2132017749,
                                        CollectionsKt.listOf(2132017747, 2132017748), true),
                                new GuideTextItemRes(2132017752,
                                        CollectionsKt.listOf(2132017750, 2132017751), true),
                                new GuideTextItemRes(2132017755,
                                        CollectionsKt.listOf(2132017753, 2132017754), true),
                                new GuideTextItemRes(2132017757, CollectionsKt.listOf(2132017756), true),
                                new GuideTextItemRes(2132017760,
                                        CollectionsKt.listOf(2132017758, 2132017759), true),
                                new GuideTextItemRes(2132017762, CollectionsKt.listOf(2132017761), true),
                                new GuideTextItemRes(2132017765,
                                        CollectionsKt.listOf(2132017763, 2132017764), true),
                                new GuideTextItemRes(2132017741,
                                        CollectionsKt.listOf(2132017739, 2132017740), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        3,
                        2132017794,
                        -1,
                        2132017793,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017768, CollectionsKt.emptyList(), true),
                                new GuideTextItemRes(2132017771,
                                        CollectionsKt.listOf(2132017769, 2132017770), true),
                                new GuideTextItemRes(2132017774,
                                        CollectionsKt.listOf(2132017772, 2132017773), true),
                                new GuideTextItemRes(2132017777,
                                        CollectionsKt.listOf(2132017775, 2132017776), true),
                                new GuideTextItemRes(2132017780,
                                        CollectionsKt.listOf(2132017778, 2132017779), true),
                                new GuideTextItemRes(2132017783,
                                        CollectionsKt.listOf(2132017781, 2132017782), true),
                                new GuideTextItemRes(2132017786,
                                        CollectionsKt.listOf(2132017784, 2132017785), true),
                                new GuideTextItemRes(2132017789,
                                        CollectionsKt.listOf(2132017787, 2132017788), true),
                                new GuideTextItemRes(2132017792,
                                        CollectionsKt.listOf(2132017790, 2132017791), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        4,
                        2132017809,
                        -1,
                        2132017808,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017795, CollectionsKt.emptyList(), true),
                                new GuideTextItemRes(2132017798,
                                        CollectionsKt.listOf(2132017796, 2132017797), true),
                                new GuideTextItemRes(2132017801,
                                        CollectionsKt.listOf(2132017799, 2132017800), true),
                                new GuideTextItemRes(2132017804,
                                        CollectionsKt.listOf(2132017802, 2132017803), true),
                                new GuideTextItemRes(2132017807,
                                        CollectionsKt.listOf(2132017805, 2132017806), true)
                        ),
                        null,
                        null
                ),
                new GuideItemRes(
                        5,
                        2132017826,
                        -1,
                        2132017825,
                        "",
                        CollectionsKt.listOf(
                                new GuideTextItemRes(2132017810, CollectionsKt.emptyList(), true),
                                new GuideTextItemRes(2132017813,
                                        CollectionsKt.listOf(2132017811, 2132017812), true),
                                new GuideTextItemRes(2132017816,
                                        CollectionsKt.listOf(2132017814, 2132017815), true),
                                new GuideTextItemRes(2132017819,
                                        CollectionsKt.listOf(2132017817, 2132017818), true),
                                new GuideTextItemRes(2132017821, CollectionsKt.listOf(2132017820), true),
                                new GuideTextItemRes(2132017824,
                                        CollectionsKt.listOf(2132017822, 2132017823), true)
                        ),
                        null,
                        null
                )
        );

        // The leading 2 equals the label getSection uses for this builder. The other two ints are
        // passed as written: the second is 2132018012 and the third is 2132017828, which comes two
        // above 2132017826, the last item's second argument.
        return new GuideGroupRes(2, 2132018012, 2132017828, items);
    }
}
