package app.guide;

import Cc.u_2;
import Cc.v;

import app.core.ConfigKeyProvider;

import bd.C_2;

import java.util.List;

/**
 * Static guide content: groups of lessons whose texts are referenced by
 * string resource ids.
 */
public final class GuideContent
{
    /**
     * The single shared instance. The class holds no fields, so all content is rebuilt on each
     * call rather than stored.
     */
    public static final GuideContent INSTANCE = new GuideContent();

    /** Base URL with the "www" host swapped for the "cdn" host. */
    public String getBaseUrl()
    {
        String base = ConfigKeyProvider.getConfigKey();
        return C_2.Q(base, "https://www", "https://cdn", false, 4, null);
    }

    /**
     * Builds the base followed by "/storage/driving_instructor_h/guide_images/group_", the group
     * id, "/", the image key and ".webp". For groupId 2 and imageKey 5 the path ends in
     * "group_2/5.webp". Neither number is range-checked, so groupId -1 yields "group_-1". The path
     * starts with "/", so a base ending in "/" gives a doubled slash.
     */
    public String getGroupImageUrl(int groupId, int imageKey)
    {
        // getBaseUrl runs again for every image URL. Nothing here caches the base between calls.
        return getBaseUrl()
                + "/storage/driving_instructor_h/guide_images/group_"
                + groupId + "/" + imageKey + ".webp";
    }

    /**
     * Returns the first item of the group whose id equals itemId. It returns null when the group
     * id has no section, when the group's item list is null, or when no item matches. Every call
     * rebuilds the whole section through getSection, so one lookup costs as much as building all
     * of that section's items. Each lookup also gets a freshly constructed item, never one shared
     * with an earlier call.
     */
    public GuideItemRes findLesson(int groupId, int itemId)
    {
        // An unknown group id ends the lookup at once, before any item is examined.
        GuideGroupRes group = getSection(groupId);
        if (group == null)
        {
            return null;
        }
        List<GuideItemRes> items = group.getItems();
        // A null item list is treated the same as a lesson that is not found.
        if (items == null)
        {
            return null;
        }
        // The loop walks the list as Object and casts each element. Any element that is not a
        // GuideItemRes would throw ClassCastException here instead of being skipped.
        for (Object obj : items)
        {
            GuideItemRes item = (GuideItemRes) obj;
            // Item ids are plain ints compared with ==. In every shown section they run from 0
            // upward in list order, so the first match is the only one. A duplicate id would hide
            // every later item with that id.
            if (item.getId() == itemId)
            {
                return item;
            }
        }
        return null;
    }

    /**
     * The group id chosen here must equal the first argument each builder passes to its
     * GuideGroupRes: 0 basics, 1 road, 2 traffic, 3 maneuvers. The cases follow id order, not the
     * order the builders appear in this file. Adding a section needs both a new case and a
     * matching id in its constructor call, or findLesson will look in the wrong group.
     */
    public GuideGroupRes getSection(int groupId)
    {
        switch (groupId)
        {
            case 0:
                return getBasicsSection();
            case 1:
                return getRoadSection();
            case 2:
                return getTrafficSection();
            case 3:
                return getManeuversSection();
            // Any other id, negatives included, gives null. findLesson passes that null on, and
            // other callers of getSection have to handle it too.
            default:
                return null;
        }
    }

    public GuideGroupRes getBasicsSection()
    {
        // Item ids run 0 to 9 in list order, and findLesson relies on them being unique within
        // this section. Text entries keep the order written here, not id order. In items 1 and 2
        // the last entry's ids are lower than those of every entry before it. Each text entry
        // takes a resource id, then no id, one id or several ids, then a flag. -1 appears in place
        // of a resource id in the third item position, in the fourth position of items 2 to 5, and
        // as the first argument of one entry in item 6. Anything reading these values receives -1
        // there.
        List<GuideItemRes> items = v.p(
                new GuideItemRes(
                        0,
                        2132017390,
                        -1,
                        2132017389,
                        "",
                        v.p(
                                new GuideTextItemRes(2132017376, v.m(), false),
                                new GuideTextItemRes(2132017378, u_2.e(2132017377), false),
                                new GuideTextItemRes(2132017380, u_2.e(2132017379), false),
                                new GuideTextItemRes(2132017382, u_2.e(2132017381), false),
                                new GuideTextItemRes(2132017384, u_2.e(2132017383), false),
                                new GuideTextItemRes(2132017386, u_2.e(2132017385), false),
                                new GuideTextItemRes(2132017388, u_2.e(2132017387), false)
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
                        v.p(
                                new GuideTextItemRes(2132017391, v.m(), false),
                                new GuideTextItemRes(2132017395, u_2.e(2132017394), true),
                                new GuideTextItemRes(2132017399,
                                        v.p(2132017396, 2132017397, 2132017398), true),
                                new GuideTextItemRes(2132017401, u_2.e(2132017400), true),
                                new GuideTextItemRes(2132017402, v.m(), false),
                                new GuideTextItemRes(2132017404, u_2.e(2132017403), true),
                                new GuideTextItemRes(2132017406, u_2.e(2132017405), true),
                                new GuideTextItemRes(2132017408, u_2.e(2132017407), true),
                                new GuideTextItemRes(2132017410, u_2.e(2132017409), true),
                                new GuideTextItemRes(2132017412, u_2.e(2132017411), false),
                                new GuideTextItemRes(2132017393, u_2.e(2132017392), false)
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
                        v.p(
                                new GuideTextItemRes(2132017415, v.m(), false),
                                new GuideTextItemRes(2132017419, u_2.e(2132017418), true),
                                new GuideTextItemRes(2132017421, u_2.e(2132017420), true),
                                new GuideTextItemRes(2132017424,
                                        v.p(2132017422, 2132017423), true),
                                new GuideTextItemRes(2132017426, u_2.e(2132017425), true),
                                new GuideTextItemRes(2132017427, v.m(), false),
                                new GuideTextItemRes(2132017429, u_2.e(2132017428), true),
                                new GuideTextItemRes(2132017431, u_2.e(2132017430), true),
                                new GuideTextItemRes(2132017434,
                                        v.p(2132017432, 2132017433), true),
                                new GuideTextItemRes(2132017436, u_2.e(2132017435), true),
                                new GuideTextItemRes(2132017417, u_2.e(2132017416), true)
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
                        v.p(
                                new GuideTextItemRes(2132017438, v.m(), false),
                                new GuideTextItemRes(2132017440, u_2.e(2132017439), true),
                                new GuideTextItemRes(2132017442, u_2.e(2132017441), true),
                                new GuideTextItemRes(2132017444, u_2.e(2132017443), true),
                                new GuideTextItemRes(2132017447,
                                        v.p(2132017445, 2132017446), true)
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
                        v.p(
                                new GuideTextItemRes(2132017450, u_2.e(2132017449), true),
                                new GuideTextItemRes(2132017453,
                                        v.p(2132017451, 2132017452), true),
                                new GuideTextItemRes(2132017456,
                                        v.p(2132017454, 2132017455), true),
                                new GuideTextItemRes(2132017459,
                                        v.p(2132017457, 2132017458), true),
                                new GuideTextItemRes(2132017462,
                                        v.p(2132017460, 2132017461), true),
                                new GuideTextItemRes(2132017465,
                                        v.p(2132017463, 2132017464), true),
                                new GuideTextItemRes(2132017468,
                                        v.p(2132017466, 2132017467), true),
                                new GuideTextItemRes(2132017470, u_2.e(2132017469), true)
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
                        v.p(
                                new GuideTextItemRes(2132017474,
                                        v.p(2132017472, 2132017473), true),
                                new GuideTextItemRes(2132017476, u_2.e(2132017475), true),
                                new GuideTextItemRes(2132017478, u_2.e(2132017477), true),
                                new GuideTextItemRes(2132017481,
                                        v.p(2132017479, 2132017480), true),
                                new GuideTextItemRes(2132017484,
                                        v.p(2132017482, 2132017483), true),
                                new GuideTextItemRes(2132017487,
                                        v.p(2132017485, 2132017486), true)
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
                        v.p(
                                new GuideTextItemRes(2132017491,
                                        v.p(2132017489, 2132017490), false),
                                new GuideTextItemRes(-1,
                                        v.p(2132017492, 2132017493, 2132017494, 2132017495), true),
                                new GuideTextItemRes(2132017497, u_2.e(2132017496), true),
                                new GuideTextItemRes(2132017500,
                                        v.p(2132017498, 2132017499), true),
                                new GuideTextItemRes(2132017503,
                                        v.p(2132017501, 2132017502), true)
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
                        v.p(
                                new GuideTextItemRes(2132017508,
                                        v.p(2132017506, 2132017507), true),
                                new GuideTextItemRes(2132017511,
                                        v.p(2132017509, 2132017510), true),
                                new GuideTextItemRes(2132017513, u_2.e(2132017512), true),
                                new GuideTextItemRes(2132017516,
                                        v.p(2132017514, 2132017515), true),
                                new GuideTextItemRes(2132017519,
                                        v.p(2132017517, 2132017518), true),
                                new GuideTextItemRes(2132017522,
                                        v.p(2132017520, 2132017521), true)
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
                        v.p(
                                new GuideTextItemRes(2132017527,
                                        v.p(2132017525, 2132017526), true),
                                new GuideTextItemRes(2132017530,
                                        v.p(2132017528, 2132017529), true),
                                new GuideTextItemRes(2132017533,
                                        v.p(2132017531, 2132017532), true),
                                new GuideTextItemRes(2132017536,
                                        v.p(2132017534, 2132017535), true),
                                new GuideTextItemRes(2132017539,
                                        v.p(2132017537, 2132017538), true),
                                new GuideTextItemRes(2132017542,
                                        v.p(2132017540, 2132017541), true)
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
                        v.p(
                                new GuideTextItemRes(2132017547,
                                        v.p(2132017545, 2132017546), true),
                                new GuideTextItemRes(2132017550,
                                        v.p(2132017548, 2132017549), true),
                                new GuideTextItemRes(2132017553,
                                        v.p(2132017551, 2132017552), true),
                                new GuideTextItemRes(2132017556,
                                        v.p(2132017554, 2132017555), true),
                                new GuideTextItemRes(2132017559,
                                        v.p(2132017557, 2132017558), true),
                                new GuideTextItemRes(2132017562,
                                        v.p(2132017560, 2132017561), true),
                                new GuideTextItemRes(2132017565,
                                        v.p(2132017563, 2132017564), true),
                                new GuideTextItemRes(2132017568,
                                        v.p(2132017566, 2132017567), true)
                        ),
                        null,
                        null
                )
        );

        // Group id 0 must stay equal to the basics case in getSection, or lookups by id reach the
        // wrong section.
        return new GuideGroupRes(0, 2132017571, 2132017572, items);
    }

    public GuideGroupRes getRoadSection()
    {
        // Road items run 0 to 5 in list order. Entries are placed after higher ids at the end of
        // items 1, 2 and 4, so list order, not id order, fixes the sequence of texts.
        List<GuideItemRes> items = v.p(
                new GuideItemRes(
                        0,
                        2132017592,
                        -1,
                        2132017591,
                        "",
                        v.p(
                                new GuideTextItemRes(2132017573, v.m(), false),
                                new GuideTextItemRes(2132017575, u_2.e(2132017574), true),
                                new GuideTextItemRes(2132017577, u_2.e(2132017576), true),
                                new GuideTextItemRes(2132017579, u_2.e(2132017578), true),
                                new GuideTextItemRes(2132017581, u_2.e(2132017580), true),
                                new GuideTextItemRes(2132017582, v.m(), true),
                                new GuideTextItemRes(2132017584, u_2.e(2132017583), true),
                                new GuideTextItemRes(2132017586, u_2.e(2132017585), true),
                                new GuideTextItemRes(2132017588, u_2.e(2132017587), true),
                                new GuideTextItemRes(2132017590, u_2.e(2132017589), true)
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
                        v.p(
                                new GuideTextItemRes(2132017593, v.m(), false),
                                new GuideTextItemRes(2132017599, u_2.e(2132017598), true),
                                new GuideTextItemRes(2132017601, u_2.e(2132017600), true),
                                new GuideTextItemRes(2132017603, u_2.e(2132017602), true),
                                new GuideTextItemRes(2132017605, u_2.e(2132017604), true),
                                new GuideTextItemRes(2132017607, u_2.e(2132017606), true),
                                new GuideTextItemRes(2132017609, u_2.e(2132017608), false),
                                new GuideTextItemRes(2132017611, u_2.e(2132017610), true),
                                new GuideTextItemRes(2132017613, u_2.e(2132017612), true),
                                new GuideTextItemRes(2132017615, u_2.e(2132017614), true),
                                new GuideTextItemRes(2132017595, u_2.e(2132017594), true),
                                new GuideTextItemRes(2132017597, u_2.e(2132017596), true)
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
                        v.p(
                                new GuideTextItemRes(2132017618, v.m(), false),
                                new GuideTextItemRes(2132017628, u_2.e(2132017627), true),
                                new GuideTextItemRes(2132017630, u_2.e(2132017629), true),
                                new GuideTextItemRes(2132017632, u_2.e(2132017631), true),
                                new GuideTextItemRes(2132017634, u_2.e(2132017633), true),
                                new GuideTextItemRes(2132017636, u_2.e(2132017635), true),
                                new GuideTextItemRes(2132017638, u_2.e(2132017637), true),
                                new GuideTextItemRes(2132017639, v.m(), false),
                                new GuideTextItemRes(2132017641, u_2.e(2132017640), true),
                                new GuideTextItemRes(2132017643, u_2.e(2132017642), true),
                                new GuideTextItemRes(2132017620, u_2.e(2132017619), true),
                                new GuideTextItemRes(2132017622, u_2.e(2132017621), true),
                                new GuideTextItemRes(2132017624, u_2.e(2132017623), true),
                                new GuideTextItemRes(2132017626, u_2.e(2132017625), true)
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
                        v.p(
                                new GuideTextItemRes(2132017646, v.m(), false),
                                new GuideTextItemRes(2132017650,
                                        v.p(2132017647, 2132017648, 2132017649), true),
                                new GuideTextItemRes(2132017654,
                                        v.p(2132017651, 2132017652, 2132017653), true),
                                new GuideTextItemRes(2132017656, u_2.e(2132017655), false),
                                new GuideTextItemRes(2132017660,
                                        v.p(2132017657, 2132017658, 2132017659), true)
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
                        v.p(
                                new GuideTextItemRes(2132017663, v.m(), false),
                                new GuideTextItemRes(2132017669, u_2.e(2132017668), true),
                                new GuideTextItemRes(2132017671, u_2.e(2132017670), true),
                                new GuideTextItemRes(2132017673, u_2.e(2132017672), true),
                                new GuideTextItemRes(2132017674, v.m(), false),
                                new GuideTextItemRes(2132017676, u_2.e(2132017675), true),
                                new GuideTextItemRes(2132017678, u_2.e(2132017677), true),
                                new GuideTextItemRes(2132017681,
                                        v.p(2132017679, 2132017680), true),
                                new GuideTextItemRes(2132017682, v.m(), false),
                                new GuideTextItemRes(2132017685,
                                        v.p(2132017683, 2132017684), true),
                                new GuideTextItemRes(2132017667,
                                        v.p(2132017664, 2132017665, 2132017666), true)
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
                        v.p(
                                new GuideTextItemRes(2132017687, v.m(), true),
                                new GuideTextItemRes(2132017690,
                                        v.p(2132017688, 2132017689), true),
                                new GuideTextItemRes(2132017693,
                                        v.p(2132017691, 2132017692), true),
                                new GuideTextItemRes(2132017696,
                                        v.p(2132017694, 2132017695), true),
                                new GuideTextItemRes(2132017699,
                                        v.p(2132017697, 2132017698), true)
                        ),
                        null,
                        null
                )
        );

        // Group id 1 must stay equal to the road case in getSection.
        return new GuideGroupRes(1, 2132017702, 2132017703, items);
    }

    public GuideGroupRes getManeuversSection()
    {
        // Every item here passes 2132017987 as its third argument, the same value the group passes
        // third below. Each item also names an .mp4 file as its last argument, where the other
        // sections pass -1 and null. Most items end with an entry whose first argument is -1, so
        // that entry has only its body id.
        List<GuideItemRes> items = v.p(
                new GuideItemRes(
                        0,
                        2132017841,
                        2132017987,
                        2132017840,
                        "",
                        v.p(
                                new GuideTextItemRes(2132017830, u_2.e(2132017829), false),
                                new GuideTextItemRes(2132017832, u_2.e(2132017831), false),
                                new GuideTextItemRes(2132017834, u_2.e(2132017833), false),
                                new GuideTextItemRes(2132017836, u_2.e(2132017835), false),
                                new GuideTextItemRes(2132017838, u_2.e(2132017837), false),
                                new GuideTextItemRes(-1, u_2.e(2132017839), false)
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
                        v.p(
                                new GuideTextItemRes(2132017842, v.m(), false),
                                new GuideTextItemRes(2132017845,
                                        v.p(2132017843, 2132017844), true),
                                new GuideTextItemRes(2132017848,
                                        v.p(2132017846, 2132017847), true),
                                new GuideTextItemRes(2132017852,
                                        v.p(2132017849, 2132017850, 2132017851), true),
                                new GuideTextItemRes(2132017855,
                                        v.p(2132017853, 2132017854), true),
                                new GuideTextItemRes(2132017858,
                                        v.p(2132017856, 2132017857), true),
                                new GuideTextItemRes(-1, u_2.e(2132017859), false)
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
                        v.p(
                                new GuideTextItemRes(2132017862, v.m(), false),
                                new GuideTextItemRes(2132017865,
                                        v.p(2132017863, 2132017864), true),
                                new GuideTextItemRes(2132017868,
                                        v.p(2132017866, 2132017867), true),
                                new GuideTextItemRes(2132017871,
                                        v.p(2132017869, 2132017870), true),
                                new GuideTextItemRes(2132017874,
                                        v.p(2132017872, 2132017873), true),
                                new GuideTextItemRes(2132017877,
                                        v.p(2132017875, 2132017876), true),
                                new GuideTextItemRes(2132017880,
                                        v.p(2132017878, 2132017879), true),
                                new GuideTextItemRes(2132017884,
                                        v.p(2132017881, 2132017882, 2132017883), true)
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
                        v.p(
                                new GuideTextItemRes(2132017887, v.m(), false),
                                new GuideTextItemRes(2132017890,
                                        v.p(2132017888, 2132017889), true),
                                new GuideTextItemRes(2132017892, u_2.e(2132017891), true),
                                new GuideTextItemRes(2132017895,
                                        v.p(2132017893, 2132017894), true),
                                new GuideTextItemRes(2132017898,
                                        v.p(2132017896, 2132017897), true),
                                new GuideTextItemRes(2132017901,
                                        v.p(2132017899, 2132017900), true),
                                new GuideTextItemRes(2132017904,
                                        v.p(2132017902, 2132017903), true),
                                new GuideTextItemRes(2132017907,
                                        v.p(2132017905, 2132017906), true),
                                new GuideTextItemRes(2132017911,
                                        v.p(2132017908, 2132017909, 2132017910), true)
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
                        v.p(
                                new GuideTextItemRes(2132017914, v.m(), false),
                                new GuideTextItemRes(2132017917,
                                        v.p(2132017915, 2132017916), true),
                                new GuideTextItemRes(2132017920, u_2.e(2132017918), true),
                                new GuideTextItemRes(2132017923,
                                        v.p(2132017921, 2132017922), true),
                                new GuideTextItemRes(2132017926,
                                        v.p(2132017924, 2132017925), true),
                                new GuideTextItemRes(2132017929,
                                        v.p(2132017927, 2132017928), true),
                                new GuideTextItemRes(2132017932,
                                        v.p(2132017930, 2132017931), true),
                                new GuideTextItemRes(2132017935,
                                        v.p(2132017933, 2132017934), true)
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
                        v.p(
                                new GuideTextItemRes(2132017942,
                                        v.p(2132017938, 2132017939, 2132017940, 2132017941), true),
                                new GuideTextItemRes(2132017946,
                                        v.p(2132017943, 2132017944, 2132017945), true),
                                new GuideTextItemRes(2132017951,
                                        v.p(2132017947, 2132017948, 2132017949, 2132017950), true),
                                new GuideTextItemRes(2132017955,
                                        v.p(2132017952, 2132017953, 2132017954), true),
                                new GuideTextItemRes(2132017959,
                                        v.p(2132017956, 2132017957, 2132017958), true),
                                new GuideTextItemRes(-1, u_2.e(2132017960), false)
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
                        v.p(
                                new GuideTextItemRes(2132017966,
                                        v.p(2132017963, 2132017964, 2132017965), true),
                                new GuideTextItemRes(2132017969,
                                        v.p(2132017967, 2132017968), true),
                                new GuideTextItemRes(2132017973,
                                        v.p(2132017970, 2132017971, 2132017972), true),
                                new GuideTextItemRes(2132017977,
                                        v.p(2132017974, 2132017975, 2132017976), true),
                                new GuideTextItemRes(2132017982,
                                        v.p(2132017978, 2132017979, 2132017980, 2132017981), true),
                                new GuideTextItemRes(-1, u_2.e(2132017983), false)
                        ),
                        null,
                        "switch_lane.mp4"
                )
        );

        // Group id 3 must stay equal to the maneuvers case in getSection. The third argument is
        // repeated in each item above, so changing it here alone leaves the items holding the old
        // value.
        return new GuideGroupRes(3, 2132017986, 2132017987, items);
    }

    public GuideGroupRes getTrafficSection()
    {
        // In this section every text entry passes true as its flag, including the opening entries
        // that carry no body ids. In the basics and maneuvers sections the opening entry usually
        // passes false.
        List<GuideItemRes> items = v.p(
                new GuideItemRes(
                        0,
                        2132017720,
                        -1,
                        2132017719,
                        "",
                        v.p(
                                new GuideTextItemRes(2132017704, v.m(), true),
                                new GuideTextItemRes(2132017707,
                                        v.p(2132017705, 2132017706), true),
                                new GuideTextItemRes(2132017709, u_2.e(2132017708), true),
                                new GuideTextItemRes(2132017712,
                                        v.p(2132017710, 2132017711), true),
                                new GuideTextItemRes(2132017715,
                                        v.p(2132017713, 2132017714), true),
                                new GuideTextItemRes(2132017718,
                                        v.p(2132017716, 2132017717), true)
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
                        v.p(
                                new GuideTextItemRes(2132017721, v.m(), true),
                                new GuideTextItemRes(2132017723, u_2.e(2132017722), true),
                                new GuideTextItemRes(2132017726,
                                        v.p(2132017724, 2132017725), true),
                                new GuideTextItemRes(2132017729,
                                        v.p(2132017727, 2132017728), true),
                                new GuideTextItemRes(2132017732,
                                        v.p(2132017730, 2132017731), true),
                                new GuideTextItemRes(2132017735,
                                        v.p(2132017733, 2132017734), true)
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
                        v.p(
                                new GuideTextItemRes(2132017738, v.m(), true),
                                new GuideTextItemRes(2132017743, u_2.e(2132017742), true),
                                new GuideTextItemRes(2132017746,
                                        v.p(2132017744, 2132017745), true),
                                new GuideTextItemRes(2132017749,
                                        v.p(2132017747, 2132017748), true),
                                new GuideTextItemRes(2132017752,
                                        v.p(2132017750, 2132017751), true),
                                new GuideTextItemRes(2132017755,
                                        v.p(2132017753, 2132017754), true),
                                new GuideTextItemRes(2132017757, u_2.e(2132017756), true),
                                new GuideTextItemRes(2132017760,
                                        v.p(2132017758, 2132017759), true),
                                new GuideTextItemRes(2132017762, u_2.e(2132017761), true),
                                new GuideTextItemRes(2132017765,
                                        v.p(2132017763, 2132017764), true),
                                new GuideTextItemRes(2132017741,
                                        v.p(2132017739, 2132017740), true)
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
                        v.p(
                                new GuideTextItemRes(2132017768, v.m(), true),
                                new GuideTextItemRes(2132017771,
                                        v.p(2132017769, 2132017770), true),
                                new GuideTextItemRes(2132017774,
                                        v.p(2132017772, 2132017773), true),
                                new GuideTextItemRes(2132017777,
                                        v.p(2132017775, 2132017776), true),
                                new GuideTextItemRes(2132017780,
                                        v.p(2132017778, 2132017779), true),
                                new GuideTextItemRes(2132017783,
                                        v.p(2132017781, 2132017782), true),
                                new GuideTextItemRes(2132017786,
                                        v.p(2132017784, 2132017785), true),
                                new GuideTextItemRes(2132017789,
                                        v.p(2132017787, 2132017788), true),
                                new GuideTextItemRes(2132017792,
                                        v.p(2132017790, 2132017791), true)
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
                        v.p(
                                new GuideTextItemRes(2132017795, v.m(), true),
                                new GuideTextItemRes(2132017798,
                                        v.p(2132017796, 2132017797), true),
                                new GuideTextItemRes(2132017801,
                                        v.p(2132017799, 2132017800), true),
                                new GuideTextItemRes(2132017804,
                                        v.p(2132017802, 2132017803), true),
                                new GuideTextItemRes(2132017807,
                                        v.p(2132017805, 2132017806), true)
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
                        v.p(
                                new GuideTextItemRes(2132017810, v.m(), true),
                                new GuideTextItemRes(2132017813,
                                        v.p(2132017811, 2132017812), true),
                                new GuideTextItemRes(2132017816,
                                        v.p(2132017814, 2132017815), true),
                                new GuideTextItemRes(2132017819,
                                        v.p(2132017817, 2132017818), true),
                                new GuideTextItemRes(2132017821, u_2.e(2132017820), true),
                                new GuideTextItemRes(2132017824,
                                        v.p(2132017822, 2132017823), true)
                        ),
                        null,
                        null
                )
        );

        // Group id 2 must stay equal to the traffic case in getSection, even though this builder
        // comes last in the file.
        return new GuideGroupRes(2, 2132018012, 2132017828, items);
    }
}
